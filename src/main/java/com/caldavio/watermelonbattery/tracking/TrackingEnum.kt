/*
 * Tracking event kinds; TrackingManager uploads the constant's name string.
 */
package com.caldavio.watermelonbattery.tracking

enum class TrackingEnum {
    Common
}
