// Stand-in for the game's resource and data packs: lists and opens files under assets/ and data/ on the classpath (folders and jars).
package net.minecraft.server.packs.resources;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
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
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class ClasspathResources {
	public static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ClasspathResources.class.getClassLoader();
	}

	// Files top/<namespace>/<folder>/<name><suffix>, e.g. ("data", "recipes", ".json"): namespace:name -> where to read it; sorted by id.
	public static Map<ResourceLocation, URL> list(String top, String folder, String suffix) {
		Map<ResourceLocation, URL> out = new TreeMap<>();
		// The first copy found for an id is kept and later ones are dropped. Minecraft instead
		// takes the file from the highest enabled pack that has it.
		each(top, folder, suffix, out::putIfAbsent);
		return out;
	}

	// Every such file in classpath order (folders and jars, and what a launcher jar's manifest lists); a file in several places comes once for each.
	public static void each(String top, String folder, String suffix, BiConsumer<ResourceLocation, URL> action) {
		Map<String, Found> files = new LinkedHashMap<>();
		Set<String> roots = new HashSet<>();
		try {
			Enumeration<URL> urls = loader().getResources(top);
			while (urls.hasMoreElements())
				scanRoot(urls.nextElement(), top, files, roots);
			for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
				if (!entry.isEmpty())
					scanEntry(new File(entry), top, files, roots);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Found f : files.values()) {
			// f.rel is "<namespace>/<folder>/<rest>"
			int slash = f.rel.indexOf('/');
			if (slash <= 0)
				continue;
			String rest = f.rel.substring(slash + 1);
			if (!rest.startsWith(folder + "/") || !rest.endsWith(suffix))
				continue;
			ResourceLocation id = ResourceLocation.m_135820_(f.rel.substring(0, slash) + ":" + rest.substring(folder.length() + 1, rest.length() - suffix.length()));
			if (id != null)
				action.accept(id, f.url);
		}
	}

	private record Found(String rel, URL url) {
	}

	private static void scanRoot(URL root, String top, Map<String, Found> files, Set<String> roots) {
		try {
			if ("file".equals(root.getProtocol()))
				scanDir(Paths.get(root.toURI()), files, roots);
			else if ("jar".equals(root.getProtocol()) && root.openConnection() instanceof JarURLConnection jar)
				scanEntry(new File(jar.getJarFileURL().toURI()), top, files, roots);
		} catch (IOException | URISyntaxException | RuntimeException e) {
			// not a place we can list
		}
	}

	private static void scanEntry(File entry, String top, Map<String, Found> files, Set<String> roots) {
		try {
			if (entry.isDirectory())
				scanDir(entry.toPath().resolve(top), files, roots);
			else if (entry.isFile())
				scanJar(entry, top, files, roots);
		} catch (IOException | RuntimeException e) {
			// not a place we can list
		}
	}

	private static void scanDir(Path dir, Map<String, Found> files, Set<String> roots) throws IOException {
		if (!Files.isDirectory(dir) || !roots.add(dir.toRealPath().toString()))
			return;
		try (Stream<Path> walk = Files.walk(dir)) {
			for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile).sorted()::iterator) {
				URL url = p.toUri().toURL();
				files.putIfAbsent(url.toString(), new Found(dir.relativize(p).toString().replace(File.separatorChar, '/'), url));
			}
		}
	}

	// a jar's files under top/, then the class path its manifest lists (a launcher jar, e.g. surefire's)
	private static void scanJar(File jarFile, String top, Map<String, Found> files, Set<String> roots) throws IOException {
		File real = jarFile.getCanonicalFile();
		if (!roots.add(real.toString()))
			return;
		List<File> classPath = new ArrayList<>();
		try (JarFile jar = new JarFile(real)) {
			String prefix = top + "/";
			for (JarEntry entry : Collections.list(jar.entries())) {
				if (!entry.isDirectory() && entry.getName().startsWith(prefix)) {
					URL url = new URL("jar:" + real.toURI() + "!/" + entry.getName());
					files.putIfAbsent(url.toString(), new Found(entry.getName().substring(prefix.length()), url));
				}
			}
			Manifest manifest = jar.getManifest();
			String cp = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
			if (cp != null) {
				for (String item : cp.trim().split("\\s+")) {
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
			scanEntry(f, top, files, roots);
	}

	// the file at top/<namespace>/<path>, or null
	public static URL find(String top, ResourceLocation id) {
		return loader().getResource(top + "/" + id.m_135827_() + "/" + id.m_135815_());
	}
}
