package com.caldavio.watermelonbattery.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.ui.fragment.HomeFragment
import com.caldavio.watermelonbattery.ui.fragment.MineFragment
import com.caldavio.watermelonbattery.ui.fragment.TaskFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Main screen: three tabs, home (0), task (1) and mine (2), over a bottom bar. Their view models
 * are scoped to this activity.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val tabs: List<TextView> by lazy {
        listOf(findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_task), findViewById(R.id.tv_tab_mine))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { changeTabPage(index) } }
        if (savedInstanceState == null) {
            changeTabPage(0)
        }
    }

    /**
     * Shows a new fragment of tab [index], so the page loads afresh on each switch.
     */
    fun changeTabPage(index: Int) {
        val fragment: Fragment = when (index) {
            1 -> TaskFragment()
            2 -> MineFragment()
            else -> HomeFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) ContextCompat.getColor(this, R.color.colorPrimary) else Color.GRAY)
        }
    }
}
