package com.caldavio.watermelonbattery.model.bean

/** Sign-in state: counts left today, streak day, balance text and the 7 day amounts (gold). */
data class SignInBean(
    val canSignCount: Int = 0,
    val vedioSignCount: Int = 0,
    val dayString: String = "",
    val amountString: String = "",
    val amountLists: List<String>? = null
)
