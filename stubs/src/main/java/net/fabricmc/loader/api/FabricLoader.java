// Stand-in for the Fabric loader: the game directory is the directory the game was started in.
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
