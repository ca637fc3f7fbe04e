package com.caldavio.watermelonbattery.utils

import java.util.Locale

/**
 * The one rate between gold coins and yuan.
 */
const val GOLD_PER_YUAN = 10000

private fun yuan(gold: Int): String = String.format(Locale.CHINA, "%.2f", gold.toDouble() / GOLD_PER_YUAN)

/**
 * A gold balance as yuan, e.g. 12345 gives "1.23".
 */
fun getBalancebyUserAmount(gold: Int): String = yuan(gold)

/**
 * A reward in yuan, e.g. 500 gives "+0.05元".
 */
fun getRMBbyGoldCount(gold: Int): String = "+${yuan(gold)}元"

/**
 * A sign-in day's amount in yuan, e.g. 500 gives "0.05元".
 */
fun getSignInRMBbyGoldCount(gold: Int): String = "${yuan(gold)}元"
