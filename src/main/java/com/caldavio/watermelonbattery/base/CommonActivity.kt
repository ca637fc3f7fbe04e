/*
 * Opens any fragment class in a bare activity. Callers put the class and its arguments into the
 * intent, and the fragment fills the content frame.
 */
package com.caldavio.watermelonbattery.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caldavio.watermelonbattery.constants.BaseNameConstants
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the fragment class passed in [BaseNameConstants.KEY_CLASS], with
 * [BaseNameConstants.KEY_BUNDLE_FRAG] as its arguments.
 */
@AndroidEntryPoint
class CommonActivity : Hilt_CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val fragmentClass = intent.getSerializableExtra(BaseNameConstants.KEY_CLASS) as Class<out Fragment>
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass.name)
            fragment.arguments = intent.getBundleExtra(BaseNameConstants.KEY_BUNDLE_FRAG)
            // There is no setContentView: the fragment takes the place of whatever sits in
            // android.R.id.content.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
