/*
 * Switches between two record lists in one container, starting on the one the intent's key_boolean
 * extra picks. onCreate finds both tab labels and routes their clicks to showTab, with true for
 * the fragments tab and false for the gold tab. Each showTab call colours the chosen label
 * colorPrimary and the other text_grey, then commits a replace transaction.
 */
package com.caldavio.watermelonbattery.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.databinding.FragmentRecordListBinding
import com.caldavio.watermelonbattery.ui.fragment.tab.FragGainsHistoryFragment
import com.caldavio.watermelonbattery.ui.fragment.tab.GoldGainsHistoryFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 *---------------------------------碎片记录 / 金币记录-------------------------------------------
 * Extra "key_boolean": true opens on the fragments tab, false (or missing) on the gold tab.
 */
@AndroidEntryPoint
class TabRecordActivity : Hilt_TabRecordActivity() {

    private lateinit var tvTabFrag: TextView
    private lateinit var tvTabGold: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_record)
        tvTabFrag = findViewById(R.id.tv_tab_frag)
        tvTabGold = findViewById(R.id.tv_tab_gold)
        tvTabFrag.setOnClickListener { showTab(true) }
        tvTabGold.setOnClickListener { showTab(false) }
        // Runs again when the activity is recreated. The extra, not the last tapped tab, then
        // decides, and the new fragment replaces the one the manager restored.
        showTab(intent.getBooleanExtra("key_boolean", false))
    }

    /**
     * Marks the chosen tab and puts a fresh record list of that kind in the container.
     */
    private fun showTab(isFrag: Boolean) {
        val selected = ContextCompat.getColor(this, R.color.colorPrimary)
        val normal = ContextCompat.getColor(this, R.color.text_grey)
        tvTabFrag.setTextColor(if (isFrag) selected else normal)
        tvTabGold.setTextColor(if (isFrag) normal else selected)
        val fragment = if (isFrag) {
            FragGainsHistoryFragment<FragmentRecordListBinding>()
        } else {
            GoldGainsHistoryFragment<FragmentRecordListBinding>()
        }
        // Tapping the tab already shown still commits a new fragment, so the list is rebuilt.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }
}
