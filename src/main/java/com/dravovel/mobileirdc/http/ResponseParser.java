/*
 * Unwraps server replies shaped as Response of T, returning the data on success and throwing a
 * ParseException that carries the code and message otherwise.
 */
package com.dravovel.mobileirdc.http;

import com.dravovel.mobileirdc.data.model.bean.PageList;
import com.dravovel.mobileirdc.data.model.bean.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.exception.ParseException;

/**
 * The wrappers entry makes RxHttp also generate parsers for List and PageList of T.
 */
@Parser(name = "Response", wrappers = {List.class, PageList.class})
public class ResponseParser<T> extends rxhttp.wrapper.parse.AbstractParser<T> {
  protected ResponseParser() {}

  public ResponseParser(Type type) {
    super(type);
  }

  @Override
  public T onParse(okhttp3.Response response) throws IOException {
    //先将返回的json数据解析为Response<T>,如果code不等于0,说明数据不正确,抛出异常
    Response wrapper = (Response) convert(response, rxhttp.wrapper.entity.ParameterizedTypeImpl.get(Response.class, mType));
    //返回的code等于0,则说明数据正确,直接返回数据即可
    Object data = wrapper.getData();
    // Null data fails too, so a code of 0 with null data still throws.
    if (wrapper.getCode() == 0 && data != null) return (T) data;
    //code不等于0,说明数据不正确,抛出异常
    throw new ParseException(String.valueOf(wrapper.getCode()), wrapper.getMsg(), response);
  }
}
