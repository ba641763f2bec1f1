// Stand-in for the game's resource and data packs: lists and opens files under assets/ and data/ on the classpath (folders and jars).
package net.minecraft.server.packs.resources;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class ClasspathResources {
	private ClasspathResources() {
	}

	public static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ClasspathResources.class.getClassLoader();
	}

	// Files top/<namespace>/<folder>/<name><suffix>, e.g. ("data", "recipes", ".json"): namespace:name -> where to read it; sorted by id.
	public static Map<ResourceLocation, URL> list(String top, String folder, String suffix) {
		Map<String, URL> files = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = loader().getResources(top);
			while (roots.hasMoreElements())
				scanRoot(roots.nextElement(), top, files);
			for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
				if (entry.isEmpty())
					continue;
				File f = new File(entry);
				if (f.isDirectory())
					scanDir(f.toPath().resolve(top), top, files);
				else if (f.isFile() && entry.endsWith(".jar"))
					scanJar(f, top, files);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Map<ResourceLocation, URL> out = new TreeMap<>();
		for (Map.Entry<String, URL> e : files.entrySet()) {
			// e.getKey() is "<namespace>/<folder>/<rest>"
			String rel = e.getKey();
			int slash = rel.indexOf('/');
			if (slash < 0)
				continue;
			String namespace = rel.substring(0, slash);
			String rest = rel.substring(slash + 1);
			if (!rest.startsWith(folder + "/") || !rest.endsWith(suffix))
				continue;
			String name = rest.substring(folder.length() + 1, rest.length() - suffix.length());
			ResourceLocation id = ResourceLocation.m_135820_(namespace + ":" + name);
			if (id != null)
				out.putIfAbsent(id, e.getValue());
		}
		return out;
	}

	private static void scanRoot(URL root, String top, Map<String, URL> files) throws IOException {
		if ("file".equals(root.getProtocol())) {
			try {
				scanDir(Paths.get(root.toURI()), top, files);
			} catch (Exception e) {
				// not a folder we can walk
			}
		} else if ("jar".equals(root.getProtocol())) {
			URLConnection conn = root.openConnection();
			if (conn instanceof JarURLConnection jar) {
				jar.setUseCaches(false);
				try (JarFile file = jar.getJarFile()) {
					scanJarFile(file, new File(URI.create(jar.getJarFileURL().toString())), top, files);
				} catch (IllegalArgumentException e) {
					// a jar that is not a local file
				}
			}
		}
	}

	private static void scanDir(Path dir, String top, Map<String, URL> files) throws IOException {
		if (!Files.isDirectory(dir))
			return;
		try (Stream<Path> walk = Files.walk(dir)) {
			for (Path p : (Iterable<Path>) walk::iterator) {
				if (Files.isRegularFile(p))
					files.putIfAbsent(dir.relativize(p).toString().replace(File.separatorChar, '/'), p.toUri().toURL());
			}
		}
	}

	private static void scanJar(File jarFile, String top, Map<String, URL> files) throws IOException {
		try (JarFile file = new JarFile(jarFile)) {
			scanJarFile(file, jarFile, top, files);
		}
	}

	private static void scanJarFile(JarFile file, File jarFile, String top, Map<String, URL> files) throws IOException {
		String prefix = top + "/";
		Enumeration<JarEntry> entries = file.entries();
		while (entries.hasMoreElements()) {
			JarEntry entry = entries.nextElement();
			if (!entry.isDirectory() && entry.getName().startsWith(prefix))
				files.putIfAbsent(entry.getName().substring(prefix.length()), new URL("jar:" + jarFile.toURI() + "!/" + entry.getName()));
		}
	}

	// the file at top/<namespace>/<path>, or null
	public static URL find(String top, ResourceLocation id) {
		return loader().getResource(top + "/" + id.m_135827_() + "/" + id.m_135815_());
	}
}
