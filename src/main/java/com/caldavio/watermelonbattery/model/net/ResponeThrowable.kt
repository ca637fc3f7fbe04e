package com.caldavio.watermelonbattery.model.net

/** A failed request: backend refusal or transport error, with a code and a user-facing desc. */
class ResponeThrowable(val code: Int, val desc: String) : Exception(desc)
