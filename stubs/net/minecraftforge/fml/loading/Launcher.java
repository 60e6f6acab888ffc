// Stand-in for Forge's loader and the game's start (the host's part): loads the mod from the classpath as the game
// does, then prints what it registered, loaded and showed.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import mezz.jei.library.JeiRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    /** The recipes that the server loaded from the data, and those that the client received over the network. */
    public static final RecipeManager serverRecipes = new RecipeManager();
    public static final RecipeManager clientRecipes = new RecipeManager();
    private static final List<ResourceKey<?>> REGISTRY_ORDER = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
            Registries.MENU, Registries.RECIPE_SERIALIZER, Registries.RECIPE_TYPE, Registries.CREATIVE_MODE_TAB);
    private static Launcher loaded;

    public final String modId;
    public final Object mod;
    public final IEventBus modBus = new EventBus();
    public final JeiRunner jei;
    public final List<String> summary = new ArrayList<>();
    private final Path root;

    /** Loads the mod once; later calls return the same load. */
    public static synchronized Launcher load() {
        if (loaded == null) {
            try {
                loaded = new Launcher();
            } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
        }
        return loaded;
    }

    public static void main(String[] args) {
        load().summary.forEach(System.out::println);
    }

    private Launcher() throws ReflectiveOperationException, IOException, URISyntaxException {
        root = Paths.get(Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        // Only the first modId is taken; a mods.toml may declare several mods, and Forge loads
        // each of them.
        Matcher modIdMatch = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        if (!modIdMatch.find()) {
            throw new IllegalStateException("No modId in META-INF/mods.toml");
        }
        modId = modIdMatch.group(1);
        List<Class<?>> classes = modClasses();
        // The game's own blocks and items register before the mod's.
        Blocks.AIR.asItem();
        Items.AIR.asItem();

        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        mod = modClass.getConstructor(IEventBus.class).newInstance(modBus);
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's sides and modid are ignored; Forge registers a subscriber only on
            // its listed sides and for its own mod.
            if (annotation != null) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        // Only these seven registries get a RegisterEvent; Forge posts one for every registry.
        for (ResourceKey<?> registry : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(registry));
        }
        summary.add("Loaded mod " + modId + " (" + modClass.getName() + ")");
        summary.add("Registered " + count(Registries.BLOCK) + " blocks, " + count(Registries.ITEM) + " items, "
                + count(Registries.BLOCK_ENTITY_TYPE) + " block entity types, " + count(Registries.MENU) + " menu types, "
                + count(Registries.RECIPE_SERIALIZER) + " recipe serializers, " + count(Registries.RECIPE_TYPE) + " recipe types");

        modBus.post(new FMLCommonSetupEvent());
        // Client setup always runs here; Forge posts it only on the physical client.
        modBus.post(new FMLClientSetupEvent());
        Minecraft minecraft = Minecraft.getInstance();
        modBus.post(new RegisterColorHandlersEvent.Block(minecraft.getBlockColors()));
        modBus.post(new RegisterColorHandlersEvent.Item(minecraft.getItemColors()));

        loadData();
        minecraft.level = new Level(true, clientRecipes);
        minecraft.player = new Player(minecraft.level);
        for (Map.Entry<ResourceLocation, ?> tab : ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getEntries().entrySet()) {
            CreativeModeTab creativeTab = (CreativeModeTab) tab.getValue();
            creativeTab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            summary.add("Creative tab " + tab.getKey() + " \"" + creativeTab.getDisplayName().getString() + "\": "
                    + creativeTab.getDisplayItems().size() + " items");
        }
        jei = JeiRunner.run(classes);
        summary.addAll(jei.summary());
    }

    private List<Class<?>> modClasses() throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
            }
        }
        return classes;
    }

    private <T> int count(ResourceKey<? extends net.minecraft.core.Registry<T>> registry) {
        return (int) ForgeRegistry.of(registry).getEntries().keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
    }

    /**
     * The language file, the item tags and the recipes (each read by the serializer that its "type" names); the
     * client then receives each recipe through its serializer's network form.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadData() throws IOException {
        Map<String, String> translations = new HashMap<>();
        Path lang = root.resolve("assets/" + modId + "/lang/en_us.json");
        if (Files.exists(lang)) {
            readJson(lang).entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
        }
        Language.inject(new Language(translations));

        Map<String, Integer> recipeCounts = new HashMap<>();
        int tags = 0;
        try (Stream<Path> files = Files.walk(root.resolve("data"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = root.resolve("data").relativize(file);
                String namespace = relative.getName(0).toString();
                String folder = relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/');
                if (folder.startsWith("tags/item/")) {
                    Set<ResourceLocation> ids = new HashSet<>();
                    // Each value is read as a plain item id; the game also accepts #tag references
                    // and objects with an id and a required flag.
                    readJson(file).getAsJsonArray("values").forEach(value -> ids.add(ResourceLocation.parse(value.getAsString())));
                    TagKey.bind(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, stripJson(folder.substring(10)))), ids);
                    tags++;
                } else if (folder.startsWith("recipe/")) {
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, stripJson(folder.substring(7)));
                    JsonObject json = readJson(file);
                    ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
                    RecipeSerializer serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                    // An unknown type stops the whole load here; the game logs the error and skips
                    // only that recipe.
                    if (serializer == null) {
                        throw new IllegalStateException("Recipe " + id + " names unknown serializer " + type);
                    }
                    Recipe<?> recipe = serializer.fromJson(id, json);
                    serverRecipes.add(new RecipeHolder<>(id, recipe));
                    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
                    serializer.toNetwork(buffer, recipe);
                    clientRecipes.add(new RecipeHolder<>(id, serializer.fromNetwork(id, buffer)));
                    recipeCounts.merge(ForgeRegistries.RECIPE_TYPES.getKey(recipe.getType()).getPath(), 1, Integer::sum);
                }
            }
        }
        summary.add("Loaded " + serverRecipes.getRecipes().size() + " recipes " + recipeCounts + ", " + tags + " item tags, "
                + translations.size() + " translations");
    }

    private static String stripJson(String path) {
        return path.substring(0, path.length() - ".json".length());
    }

    private static JsonObject readJson(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
