package com.caldavio.watermelonbattery.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

object RxjavaUtil {
    /**
     * Ticks every [period] ms after [delay] ms, delivered on the main thread.
     */
    fun intervalTimeMill(delay: Long, period: Long): Observable<Long> =
        Observable.interval(delay, period, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
}
