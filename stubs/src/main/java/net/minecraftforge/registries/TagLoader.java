// Stand-in for the game's tag loading: finds every data/<ns>/tags/<folder>/<path>.json on the classpath (folders and jars) and reads its values.
package net.minecraftforge.registries;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class TagLoader {
	private static List<DataFile> dataFiles;
	private static final Map<String, Map<ResourceLocation, List<TagFile>>> BY_FOLDER = new LinkedHashMap<>();

	private TagLoader() {
	}

	// one entry of a tag file: an id, or "#ns:path" for another tag; required entries that are missing are still skipped here
	public record TagEntry(ResourceLocation id, boolean isTag) {
	}

	// one tag file's content
	public record TagFile(boolean replace, List<TagEntry> values) {
	}

	private record DataFile(String path, URL url) {
	}

	// host: forget what was found, so the next use scans the classpath again
	public static synchronized void clearCache() {
		dataFiles = null;
		BY_FOLDER.clear();
	}

	// every file data/<ns>/tags/<folder>/<path>.json, by tag id; a tag found in several places keeps all its files, in classpath order
	public static synchronized Map<ResourceLocation, List<TagFile>> read(String folder) {
		return BY_FOLDER.computeIfAbsent(folder, TagLoader::readFolder);
	}

	private static Map<ResourceLocation, List<TagFile>> readFolder(String folder) {
		String infix = "/tags/" + folder + "/";
		Map<ResourceLocation, List<TagFile>> out = new LinkedHashMap<>();
		for (DataFile file : dataFiles()) {
			int at = file.path.indexOf(infix);
			if (at <= 0 || file.path.indexOf('/') != at || !file.path.endsWith(".json"))
				continue;
			String namespace = file.path.substring(0, at);
			String name = file.path.substring(at + infix.length(), file.path.length() - ".json".length());
			ResourceLocation id;
			try {
				id = new ResourceLocation(namespace, name);
			} catch (RuntimeException e) {
				continue;
			}
			out.computeIfAbsent(id, k -> new ArrayList<>()).add(parse(file));
		}
		return Collections.unmodifiableMap(out);
	}

	private static TagFile parse(DataFile file) {
		try (Reader reader = new InputStreamReader(open(file.url), StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			boolean replace = json.has("replace") && json.get("replace").getAsBoolean();
			List<TagEntry> values = new ArrayList<>();
			if (json.has("values")) {
				for (JsonElement e : json.getAsJsonArray("values")) {
					String text = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					boolean isTag = text.startsWith("#");
					values.add(new TagEntry(new ResourceLocation(isTag ? text.substring(1) : text), isTag));
				}
			}
			return new TagFile(replace, values);
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Could not read tag file " + file.url + ": " + e.getMessage(), e);
		}
	}

	private static InputStream open(URL url) throws IOException {
		URLConnection connection = url.openConnection();
		connection.setUseCaches(false);
		return connection.getInputStream();
	}

	// ---- finding data/ on the classpath ----

	private static List<DataFile> dataFiles() {
		if (dataFiles == null) {
			Map<String, DataFile> found = new LinkedHashMap<>();
			Set<String> roots = new HashSet<>();
			try {
				ClassLoader cl = Thread.currentThread().getContextClassLoader();
				if (cl == null)
					cl = TagLoader.class.getClassLoader();
				Enumeration<URL> urls = cl.getResources("data");
				while (urls.hasMoreElements())
					scanRootUrl(urls.nextElement(), found, roots);
			} catch (IOException e) {
				// fall back on the class path entries below
			}
			for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
				if (!entry.isEmpty())
					scanEntry(new File(entry), found, roots);
			dataFiles = new ArrayList<>(found.values());
		}
		return dataFiles;
	}

	private static void scanRootUrl(URL url, Map<String, DataFile> found, Set<String> roots) {
		try {
			if ("file".equals(url.getProtocol())) {
				scanDataDir(Paths.get(url.toURI()), found, roots);
			} else if ("jar".equals(url.getProtocol())) {
				URLConnection connection = url.openConnection();
				if (connection instanceof JarURLConnection jar)
					scanEntry(new File(jar.getJarFileURL().toURI()), found, roots);
			}
		} catch (IOException | URISyntaxException | RuntimeException e) {
			// not a place we can list
		}
	}

	private static void scanEntry(File entry, Map<String, DataFile> found, Set<String> roots) {
		try {
			if (entry.isDirectory())
				scanDataDir(entry.toPath().resolve("data"), found, roots);
			else if (entry.isFile())
				scanJar(entry, found, roots);
		} catch (IOException | RuntimeException e) {
			// not a place we can list
		}
	}

	private static void scanDataDir(Path dataDir, Map<String, DataFile> found, Set<String> roots) throws IOException {
		if (!Files.isDirectory(dataDir))
			return;
		Path real = dataDir.toRealPath();
		if (!roots.add(real.toString()))
			return;
		List<Path> files = new ArrayList<>();
		try (Stream<Path> walk = Files.walk(real)) {
			walk.filter(Files::isRegularFile).forEach(files::add);
		}
		files.sort(null);
		for (Path p : files) {
			String rel = real.relativize(p).toString().replace(File.separatorChar, '/');
			found.putIfAbsent(p.toString(), new DataFile(rel, p.toUri().toURL()));
		}
	}

	private static void scanJar(File jarFile, Map<String, DataFile> found, Set<String> roots) throws IOException {
		File real = jarFile.getCanonicalFile();
		if (!roots.add(real.toString()))
			return;
		List<File> classPath = new ArrayList<>();
		try (JarFile jar = new JarFile(real)) {
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry e = entries.nextElement();
				if (!e.isDirectory() && e.getName().startsWith("data/"))
					found.putIfAbsent(real + "!/" + e.getName(), new DataFile(e.getName().substring("data/".length()), new URL("jar:" + real.toURI() + "!/" + e.getName())));
			}
			// a launcher jar (e.g. surefire's) lists the real class path in its manifest
			Manifest manifest = jar.getManifest();
			String cp = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
			if (cp != null) {
				for (String item : cp.trim().split("\\s+")) {
					if (item.isEmpty())
						continue;
					try {
						URL url = new URL(real.toURI().toURL(), item);
						if ("file".equals(url.getProtocol()))
							classPath.add(new File(url.toURI()));
					} catch (IOException | URISyntaxException | RuntimeException e) {
						// skip an entry we cannot follow
					}
				}
			}
		}
		for (File f : classPath)
			scanEntry(f, found, roots);
	}
}
