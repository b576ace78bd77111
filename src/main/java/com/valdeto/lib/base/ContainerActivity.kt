package com.valdeto.lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts one fragment named by the "fragment" extra (its canonical class name). The "bundle" extra
 * becomes the fragment's arguments; an empty bundle is set when it is missing, so requireArguments()
 * always works. The fragment fills android.R.id.content, which keeps the same id across recreation.
 */
class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra("fragment")
            ?: throw IllegalArgumentException("ContainerActivity needs a \"fragment\" extra")
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra("bundle") ?: Bundle()
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commitNow()
    }

    override fun onBackPressed() {
        // A BaseFragment whose isBackPressed() returns true keeps the back key for itself.
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is BaseFragment<*, *> && fragment.isBackPressed()) return
        super.onBackPressed()
    }
}
