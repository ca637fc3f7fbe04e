/*
 * Fetches the task list, the task center and a single task by id, each in the same steps.
 * RequestFactory builds the JSON body, NetManager.instance's apiService posts it through fetch,
 * and a non-empty payload is parsed again into the expected bean. Failures go to
 * NetManager.proceedError. Exceptions thrown inside the try blocks are returned as a BaseEntity
 * with the error's code and desc and null data, so callers check the result instead of catching.
 * The file-wide suppression lets data, typed as a bean, be compared with the empty string.
 */
@file:Suppress("EQUALITY_NOT_APPLICABLE")

package com.caldavio.watermelonbattery.model.repository

import com.caldavio.watermelonbattery.model.bean.BaseEntity
import com.caldavio.watermelonbattery.model.bean.RocketDialogBean
import com.caldavio.watermelonbattery.model.bean.TaskBean
import com.caldavio.watermelonbattery.model.bean.TaskCenterBean
import com.caldavio.watermelonbattery.model.net.ApiException
import com.caldavio.watermelonbattery.model.net.NetManager
import com.caldavio.watermelonbattery.model.net.RequestFactory
import com.caldavio.watermelonbattery.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @fileName TaskRepository
 * @packageName com.caldavio.watermelonbattery.model.repository
 */

class TaskRepository @Inject constructor() {

    /**
     * Returns the task list. If the reply's data is null or the empty string, it comes back with
     * null data. It is reported through proceedError only when isSuccess is false, so an empty but
     * successful reply is passed on without a report.
     */
    suspend fun getTaskList(): BaseEntity<TaskBean> {
        // The body is built before the try block, so an exception here is not turned into an error
        // entity.
        val jsons = RequestFactory.getTaskList()
        val manager = NetManager.instance
        try {
            val requestBody = jsons.toRequestBody(NetManager.JSON)
            // This cast is unchecked because of type erasure; the payload's real type is fixed
            // only by the Gson step below.
            val response =
                manager.apiService.fetch(requestBody, "1") as BaseEntity<TaskBean>

            if (response.data != null && response.data != "") {
                // Re-map the raw payload to the concrete bean type
                val json = manager.gson.toJson(response.data)
                // Whatever object fetch produced is written back to JSON and read as TaskBean. If
                // it cannot be read that way, the exception lands in the catch below.
                response.data = manager.gson.fromJson(json, TaskBean::class.java)
            } else {
                if (!response.isSuccess) {
                    manager.proceedError(
                        ResponeThrowable(
                            response.code, response.desc
                        ), null
                    )
                }
                // Turns an empty-string payload into null, so callers test only one value.
                response.data = null
            }
            return response
        } catch (e: Exception) {
            // Exceptions from building the body, the request or the parse are mapped to a
            // ResponeThrowable, reported, and returned as an entity with null data.
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }

    suspend fun taskCenter(): BaseEntity<TaskCenterBean> {
        val jsons = RequestFactory.taskCenter()
        val manager = NetManager.instance
        try {
            val requestBody = jsons.toRequestBody(NetManager.JSON)
            val response =
                manager.apiService.fetch(requestBody, "1") as BaseEntity<TaskCenterBean>

            // Same handling as getTaskList, with TaskCenterBean as the target type.
            if (response.data != null && response.data != "") {
                val json = manager.gson.toJson(response.data)
                response.data = manager.gson.fromJson(json, TaskCenterBean::class.java)
            } else {
                if (!response.isSuccess) {
                    manager.proceedError(
                        ResponeThrowable(
                            response.code, response.desc
                        ), null
                    )
                }
                response.data = null
            }
            return response
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }

    /**
     * questionId goes to RequestFactory.taskGetById to build the body. The reply is handled as in
     * getTaskList and parsed as RocketDialogBean.
     */
    suspend fun taskGetById(questionId: String): BaseEntity<RocketDialogBean> {
        val jsons = RequestFactory.taskGetById(questionId)
        val manager = NetManager.instance
        try {
            val requestBody = jsons.toRequestBody(NetManager.JSON)
            val response =
                manager.apiService.fetch(requestBody, "1") as BaseEntity<RocketDialogBean>

            if (response.data != null && response.data != "") {
                val json = manager.gson.toJson(response.data)
                response.data = manager.gson.fromJson(json, RocketDialogBean::class.java)
            } else {
                if (!response.isSuccess) {
                    manager.proceedError(
                        ResponeThrowable(
                            response.code, response.desc
                        ), null
                    )
                }
                response.data = null
            }
            return response
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }
}
