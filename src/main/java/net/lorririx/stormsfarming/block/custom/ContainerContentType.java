/*
 * Lists what a vegetable container can hold, giving each kind the lowercase name it is saved under
 * as a block state value.
 */
package net.lorririx.stormsfarming.block.custom;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

enum ContainerContentType implements StringRepresentable {
    EMPTY("empty"),
    TOMATO("tomato"),
    CABBAGE("cabbage"),
    CORN("corn");

    private final String name;

    ContainerContentType(String name) {
        this.name = name;
    }

    @NotNull
    public String getSerializedName() {
        return this.name;
    }
}
