/*
 * Shared string keys, so the writer and the reader of an extra use one spelling.
 */
package com.caldavio.watermelonbattery.constants

object BaseNameConstants {
    // intent extras of CommonActivity
    const val KEY_CLASS = "key_class"
    const val KEY_BUNDLE_FRAG = "key_bundle_frag"

    const val KEY_IS_NOTIFICATION_ON = "key_is_notification_on"
}
