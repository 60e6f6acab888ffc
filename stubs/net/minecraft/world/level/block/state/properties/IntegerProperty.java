// Stand-in for the game (Minecraft): an integer property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;

    private IntegerProperty(String name, int min, int max) {
        super(name);
        // The game throws on a negative min or a max not above min.
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    public static IntegerProperty m_61631_(String name, int min, int max) {
        return create(name, min, max);
    }

    @Override
    public List<Integer> getPossibleValues() {
        return values;
    }
}
