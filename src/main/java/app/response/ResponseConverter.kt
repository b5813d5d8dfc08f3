/*
 * Turns a server response of type TResponse into domain data TData.
 */
package app.response

import serverresponse.ServerResponse

interface ResponseConverter<TResponse : ServerResponse<*>, TData> {
    fun convert(response: TResponse): TData
}
