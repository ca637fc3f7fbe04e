/*
 * List of fragment or gold records, empty by default.
 */
package com.caldavio.watermelonbattery.model.bean

data class RecordListBean(val list: List<RecordBean> = emptyList())
