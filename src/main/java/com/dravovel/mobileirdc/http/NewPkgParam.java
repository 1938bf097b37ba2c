package com.dravovel.mobileirdc.http;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rxhttp.wrapper.param.Method;

@rxhttp.q.b.e_2(methodName = "newPkgForm")
public class NewPkgParam extends rxhttp.wrapper.param.d_2 {
  public NewPkgParam(String url, Method method) {
    super(url, method);
  }

  // The request body is always an empty JSON object
  @Override
  public RequestBody P() {
    return RequestBody.create(null, new JSONObject().toString());
  }
}
