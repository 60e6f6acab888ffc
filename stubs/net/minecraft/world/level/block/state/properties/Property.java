// Stand-in for the game (Minecraft): a block state property; two properties with one name and the same values are one key.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Collection<T> getPossibleValues();

    @Override
    public boolean equals(Object o) {
        return o instanceof Property<?> p && p.getClass() == getClass() && p.name.equals(name) && p.getPossibleValues().equals(getPossibleValues());
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + getPossibleValues().hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
