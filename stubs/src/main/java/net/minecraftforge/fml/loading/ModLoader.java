// Stand-in for Forge's mod loader (the host's part): finds the @Mod, @Mod.EventBusSubscriber and @JeiPlugin classes of every mod on the class path, creates the mod and fires the loading events as Forge does.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

public final class ModLoader {
	/**
	 * The descriptor prefix has no closing semicolon, so a class carrying Mod$EventBusSubscriber
	 * matches as well. Forge reads annotations from parsed class data, but here a plain byte
	 * search over the whole class file picks the candidates, and isAnnotationPresent then decides
	 * what each one carries.
	 */
	private static final byte[] MOD = "Lnet/minecraftforge/fml/common/Mod".getBytes(StandardCharsets.UTF_8);
	private static final byte[] JEI_PLUGIN = "Lmezz/jei/api/JeiPlugin;".getBytes(StandardCharsets.UTF_8);

	private static final List<Object> MODS = new ArrayList<>();
	private static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
	private static final List<IModPlugin> JEI_PLUGINS = new ArrayList<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	private static final Map<String, PlayerRenderer> SKINS = new LinkedHashMap<>();
	private static boolean loaded;

	private ModLoader() {
	}

	// loads every mod once: the vanilla content, then each mod's construction, its subscriber classes (initialised, as Forge does), registries, setup and client registrations
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.bootStrap();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> modClasses = new ArrayList<>();
		try {
			for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml")))
				for (String name : annotatedClasses(modsToml)) {
					Class<?> cls = Class.forName(name, false, loader);
					if (cls.isAnnotationPresent(Mod.class))
						modClasses.add(cls);
					if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class))
						SUBSCRIBERS.add(cls);
					if (cls.isAnnotationPresent(JeiPlugin.class))
						JEI_PLUGINS.add((IModPlugin) cls.getDeclaredConstructor().newInstance());
				}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> cls : modClasses)
				MODS.add(cls.getDeclaredConstructor().newInstance());
			for (Class<?> cls : SUBSCRIBERS) {
				// Every mod is constructed before any subscriber class is initialised and
				// registered. Forge does this mod by mod, right after constructing that mod.
				Class.forName(cls.getName(), true, loader);
				cls.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(cls);
			}
			RegistryManager.ACTIVE.postRegisterEvents(modBus);
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new RegisterCapabilitiesEvent());
			// This is posted on the calling thread, with one listener after another. Forge
			// dispatches setup events to mods in parallel on worker threads.
			modBus.post(new FMLCommonSetupEvent());
			loadClient(modBus);
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
	}

	// the client's part: model layers, entity renderers, player layers, particle providers, client setup
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void loadClient(IEventBus modBus) {
		Minecraft minecraft = Minecraft.m_91087_();
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		layers.getLayerDefinitions().forEach(minecraft.m_167973_()::register);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.m_167973_(), minecraft.m_91291_());
		renderers.getRenderers().forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		SKINS.put("default", new PlayerRenderer(context, false));
		SKINS.put("slim", new PlayerRenderer(context, true));
		modBus.post(new EntityRenderersEvent.AddLayers(SKINS, minecraft.m_167973_()));
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		particles.getSpriteSets().forEach((type, registration) -> minecraft.f_91061_.register((ParticleType) type, (ParticleEngine.SpriteParticleRegistration) registration,
				(age, lifetime) -> new TextureAtlasSprite(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
		modBus.post(new FMLClientSetupEvent());
	}

	// the classes of one mod root that name @Mod (and its EventBusSubscriber) or @JeiPlugin, read from their bytes as Forge's scan does
	private static List<String> annotatedClasses(URL modsToml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if ("jar".equals(modsToml.getProtocol())) {
			try (JarFile jar = new JarFile(new File(((JarURLConnection) modsToml.openConnection()).getJarFileURL().toURI()))) {
				for (JarEntry entry : Collections.list(jar.entries()))
					if (entry.getName().endsWith(".class"))
						try (InputStream in = jar.getInputStream(entry)) {
							if (annotated(in.readAllBytes()))
								names.add(className(entry.getName()));
						}
			}
		} else {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
					if (annotated(Files.readAllBytes(file)))
						names.add(className(root.relativize(file).toString().replace(File.separatorChar, '/')));
			}
		}
		Collections.sort(names);
		return names;
	}

	private static boolean annotated(byte[] bytes) {
		return contains(bytes, MOD) || contains(bytes, JEI_PLUGIN);
	}

	private static boolean contains(byte[] bytes, byte[] part) {
		outer: for (int i = 0; i + part.length <= bytes.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (bytes[i + j] != part[j])
					continue outer;
			return true;
		}
		return false;
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}

	public static List<IModPlugin> jeiPlugins() {
		return JEI_PLUGINS;
	}
}
