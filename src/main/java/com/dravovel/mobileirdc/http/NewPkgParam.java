/*
 * Request parameter type that RxHttp exposes through a generated newPkgForm builder.
 */
package com.dravovel.mobileirdc.http;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rxhttp.wrapper.param.Method;

@rxhttp.wrapper.annotation.Param(methodName = "newPkgForm")
public class NewPkgParam extends rxhttp.wrapper.param.AbstractParam {
  public NewPkgParam(String url, Method method) {
    super(url, method);
  }

  // The request body is always an empty JSON object
  @Override
  public RequestBody getRequestBody() {
    // A null media type means OkHttp sends no Content-Type header for this body.
    return RequestBody.create(null, new JSONObject().toString());
  }
}
