// Stand-in for the server and its Fabric loader: starts the mod as fabric.mod.json declares, then runs whispers
// (`sender target[,target...] message`, sender Server the console) from input, printing each "who: line" shown.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class MinecraftServer {
    public final List<String> shown = new ArrayList<>();
    Method msg;

    public class_3324 method_3760() {
        // This stub builds a fresh player manager on each call, where Minecraft's server keeps one
        // for its lifetime.
        return new class_3324();
    }

    public void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // As @Overwrite does, the mixin's method_13462 runs in place of class_3082's
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
                msg = Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString())
                        .getDeclaredMethod("method_13462", class_2168.class, Collection.class, class_2196.class_7515.class);
                msg.setAccessible(true);
            }
        }
    }

    static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource))).getAsJsonObject();
    }

    public int msg(class_2168 source, Collection<class_3222> targets, class_7471 message) throws Exception {
        return (int) msg.invoke(null, source, targets, new class_2196.class_7515(message));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.start();
        Map<String, class_3222> players = new HashMap<>();
        Function<String, class_3222> player = name -> players.computeIfAbsent(name, n -> new class_3222(server, n));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); server.shown.clear()) {
            String[] parts = in.nextLine().split(" ", 3);
            List<class_3222> targets = Arrays.stream(parts[1].split(",")).map(player).collect(Collectors.toList());
            server.msg(new class_2168(server, parts[0].equals("Server") ? null : player.apply(parts[0])), targets, new class_7471(parts[2], false));
            server.shown.forEach(System.out::println);
        }
    }
}
