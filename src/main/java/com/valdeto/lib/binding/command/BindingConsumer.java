package com.valdeto.lib.binding.command;

/**
 * The action of a BindingCommand. A Java interface, so the Kotlin lambdas given for it take a
 * platform-typed argument and BindingCommand.execute() may pass null to actions that ignore it.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
