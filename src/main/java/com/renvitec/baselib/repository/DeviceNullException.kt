/*
 * Throwable whose message is always "Device is null"; it holds no other state.
 */
package com.renvitec.baselib.repository

class DeviceNullException : Throwable("Device is null") {

}
