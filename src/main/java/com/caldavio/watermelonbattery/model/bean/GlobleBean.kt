/*
 * Global config answer holding two strings, both empty by default.
 */
package com.caldavio.watermelonbattery.model.bean

data class GlobleBean(val coronaUrl: String = "", val contact: String = "")
