/*
 * Intercepts WebView requests that use the "res" scheme and answers them with bytes from the app's
 * raw resources. For any other scheme it returns null, so the WebView loads the request itself.
 * The URL path gives a resource type, name and extension. Reflection on the package's generated R
 * class turns these into an integer id, and the bytes read for that id become a 200 response with
 * an open CORS header.
 */
package util

import android.content.Context
import android.content.res.Resources
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

internal class ResourceSchemeHandler(private val context: Context) {
  fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
    if (request.url.scheme == "res") {
      return resolveResource(request)
    }
    return null
  }

  // Serves res://<package>/<type>/<name>.<ext> from the raw resources of that package's R class.
  private fun resolveResource(request: WebResourceRequest): WebResourceResponse? {
    // With no host in the URL, the app's own package name is used.
    val host = request.url.host ?: context.packageName ?: ""
    val path = request.url.path ?: ""
    // "/raw/style.css" gives t "raw", name "style", ext "css". A path that does not match gives
    // empty strings, so the lookup that follows does not find a resource.
    val (_, t, name, ext) = "/([a-z]+)/([a-z_][a-z0-9_]*)\\.([a-z]+)*".toRegex().find(path)?.groupValues
        ?: listOf("", "", "", "")
    val id = resourceId(name, t, host)
    readRaw(id)?.let {
      val mimeType = mimeType(ext)
      val encoding = encoding(ext)
      val headers = headers()
      // For extensions other than css, both the MIME type and the encoding are null.
      return WebResourceResponse(mimeType, encoding, 200, "message", headers, ByteArrayInputStream(it))
    }
    return null
  }

  private fun mimeType(ext: String): String? {
    return when (ext) {
      "css" -> "text/css"
      else -> null
    }
  }

  private fun encoding(ext: String): String? {
    return when (ext) {
      "css" -> "utf-8"
      else -> null
    }
  }

  private fun headers(): Map<String, String> {
    return mapOf("Access-Control-Allow-Origin" to "*")
  }

  private fun resourceId(name: String, t: String, host: String): Int {
    return try {
      // "R$$t" is "R$" followed by t, which is the binary name of a nested class such as
      // <host>.R$raw. getInt(null) reads the static field.
      Class.forName("$host.R$$t")
          .getField(name).getInt(null)
    } catch (th: Throwable) {
      0
    }
  }

  private fun readRaw(id: Int): ByteArray? {
    return try {
      val inputStream: InputStream = context.resources.openRawResource(id)
      val buffer = ByteArray(inputStream.available())
      inputStream.read(buffer)
      inputStream.close()
      buffer
    } catch (e: IOException) {
      null
    } catch (e: Resources.NotFoundException) {
      null
    }
  }
}
