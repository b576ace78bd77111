package com.valdeto.businessclient

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the backend stand-in, then the app as the launcher starts it; prints
 * what is on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        AppRun.backend
        val run = AppRun().launch()
        println("On screen (${run.top.javaClass.simpleName}):")
        run.texts().forEach { println("  $it") }
        run.screenshot(File("target/screen.png"))
        println("Screenshot: target/screen.png")
        run.finish()
    }
}
