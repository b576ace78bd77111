package com.valdeto.lib.binding.command

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * An action bound from a layout or called from code. It runs at once on the caller's thread, only
 * while scope is active and canExecute() returns true, so it stops with the scope's owner.
 */
class BindingCommand<T>(
    private val scope: CoroutineScope,
    execute: BindingConsumer<T>,
    canExecute: () -> Boolean,
) {
    private val action = execute
    private val condition = canExecute

    // A separate constructor, not a default, so a trailing lambda is the action.
    constructor(scope: CoroutineScope, execute: BindingConsumer<T>) : this(scope, execute, { true })

    fun execute(t: T) {
        if (scope.isActive && condition()) action.call(t)
    }

    /** Runs the action with a null argument, for actions that ignore it. */
    @Suppress("UNCHECKED_CAST")
    fun execute() = execute(null as T)
}
