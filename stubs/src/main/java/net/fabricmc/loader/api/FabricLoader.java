// Stand-in for the Fabric loader: the game directory is the one the game started in.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {

    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getGameDir() {
        return Path.of(System.getProperty("user.dir"));
    }

}
