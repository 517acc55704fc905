/*
 * Retrofit API with a single call: POST a newline-separated JSON batch to /bulk/ plus the token,
 * with tags in the X-LOGGLY-TAG header.
 */
package com.ellenia.direto.loggly;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface ILogglyRestService {
    @POST("/bulk/{token}")
    Call<LogglyResponse> logBulk(@Path("token") String inputKey, @Header("X-LOGGLY-TAG") String tag, @Body JsonObjectsNewLineSeparated data);
}
