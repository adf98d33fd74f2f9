package unnamed

import java.net.ProtocolException

/** Makes the network call to the server. */
class CallServerInterceptor(private val forWebSocket: Boolean) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // A chain without an exchange throws here.
        val exchange = realChain.exchange!!
        val request = realChain.request()
        val requestBody = request.body
        val sentRequestMillis = System.currentTimeMillis()
        exchange.writeRequestHeaders(request)
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // what we did get (such as a 4xx response) without ever transmitting the request body.
            if (StringUtils.equals("100-continue", request.header("Expect"), true)) {
                // The headers must reach the server before waiting, or it could never answer with
                // 100 Continue.
                exchange.flushRequest()
                responseBuilder = exchange.readResponseHeaders(expectContinue = true)
                exchange.responseHeadersEnd()
                // Headers-end is reported here, so it is not reported a second time once the final
                // response is read.
                invokeStartEvent = false
            }
            if (responseBuilder == null) {
                // A one-shot body goes out after the headers are flushed; its sink is closed and
                // the request finished here, so finishRequest is skipped for it below.
                if (requestBody.isOneShot()) {
                    exchange.flushRequest()
                    val bufferedRequestBody =
                        exchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    bufferedRequestBody.close()
                    exchange.finishRequest()
                } else {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    val bufferedRequestBody =
                        exchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    bufferedRequestBody.close()
                }
            } else {
                // A response came back instead of 100 Continue, so the body is never sent.
                exchange.noRequestBody()
                if (!exchange.connection().isMultiplexed) {
                    // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                    // from being reused.
                    exchange.noNewExchangesOnConnection()
                }
            }
        } else {
            exchange.noRequestBody()
        }
        // A one-shot body has already finished its request above, so every other case finishes
        // the request here.
        if (requestBody == null || !requestBody.isOneShot()) {
            exchange.finishRequest()
        }

        if (responseBuilder == null) {
            // Reached when no Expect header was sent, or when the server answered 100 Continue.
            responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
            if (invokeStartEvent) {
                exchange.responseHeadersEnd()
                invokeStartEvent = false
            }
        }
        var response = responseBuilder
            .request(request)
            .handshake(exchange.connection().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()
        var code = response.code
        // A server may send 100 without being asked; it is skipped and the final status is read.
        if (code == 100) {
            // Server sent a 100-continue; read the actual response status again.
            responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
            if (invokeStartEvent) {
                exchange.responseHeadersEnd()
            }
            response = responseBuilder
                .request(request)
                .handshake(exchange.connection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            code = response.code
        }
        exchange.recordResponse(response)
        // After a 101 upgrade the socket carries other traffic, so no response body is opened on
        // it.
        response = if (forWebSocket && code == 101) {
            // Connection is upgrading: use an empty response body.
            response.newBuilder()
                .body(Util.EMPTY_RESPONSE)
                .build()
        } else {
            response.newBuilder()
                .body(exchange.openResponseBody(response))
                .build()
        }
        // If either side asks to close, the connection must not take later exchanges.
        if (StringUtils.equals(
                "close",
                response.request.header("Connection"), true
            ) || StringUtils.equals("close", response.header("Connection"), true)
        ) {
            exchange.noNewExchangesOnConnection()
        }
        // 204 and 205 carry no body; an unknown length of -1 passes, while any positive length is
        // an error.
        if (code == 204 || code == 205) {
            val contentLength = response.body?.contentLength() ?: -1L
            if (contentLength > 0) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}"
                )
            }
        }
        return response
    }

}
