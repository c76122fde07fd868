/*
 * Base for remote services: holds the API and a log tag named after the runtime subclass.
 */
package app.remote

import app.network.QuranApi

 abstract class ServiceBase  constructor ( val service: QuranApi) {
    val TAG = javaClass.simpleName

}
