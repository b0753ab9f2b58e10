/*
 * Empty subclass of the igexin PushService; all behaviour is inherited.
 */
package com.vellalor.legwork_new.mvvm.main.service

class PushService: com.igexin.sdk.PushService(){

}
