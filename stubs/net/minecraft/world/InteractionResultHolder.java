// Plain stand-in for Minecraft's InteractionResultHolder: the result of using an item, and the stack.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public final String result;
    public final T object;

    public InteractionResultHolder(String result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(clientSide ? "SUCCESS" : "CONSUME", object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>("PASS", object);
    }
}
