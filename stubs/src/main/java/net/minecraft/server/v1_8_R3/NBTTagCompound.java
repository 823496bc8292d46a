// NMS stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    /**
     * Stores ints only, unlike the server tag, which holds any tag type.
     */
    final Map<String, Integer> map = new HashMap<>();

    public void setInt(String key, int value) {
        map.put(key, value);
    }

    public int getInt(String key) {
        return map.getOrDefault(key, 0);
    }
}
