package com.evvodex.landxs.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.UUIDUtil;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.config.MyApp;
import com.evvodex.landxs.config.SpConstant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService. The base URL is the server_url setting; every request carries the
 * token, openid, device id and language the server knows the caller by. Requests run on the
 * schedulers the caller subscribes on.
 */
public class RetrofitUtil {

    private static RetrofitUtil instance;

    private ApiService apiService;

    public static synchronized RetrofitUtil getInstance() {
        if (instance == null) {
            instance = new RetrofitUtil();
        }
        return instance;
    }

    public synchronized ApiService initRetrofit() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request().newBuilder()
                                .header("token", valueOf(SpUtils.get(SpConstant.ACCESS_TOKEN, "")))
                                .header("openid", valueOf(SpUtils.get(SpConstant.ACCESS_OPENID, "")))
                                .header("deviceid", valueOf(UUIDUtil.getUUID(MyApp.getInstance())))
                                .header("language", valueOf(LanguageUtils.getLocalLanguage()))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(MyApp.getInstance().getString(R.string.server_url))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new BaseDtoConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson()))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reads the envelope into a BaseDto that keeps data as raw JSON text and, on code 0, also
     * parsed into the payload type of the declared BaseDto&lt;T&gt;.
     */
    private static class BaseDtoConverterFactory extends Converter.Factory {

        @Nullable
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            if (getRawType(type) != BaseDto.class) {
                return null;
            }
            Type dataType = type instanceof ParameterizedType
                    ? getParameterUpperBound(0, (ParameterizedType) type) : Object.class;
            return body -> convert(body, dataType);
        }

        private static BaseDto<Object> convert(ResponseBody body, Type dataType) throws IOException {
            try (body) {
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                int code = json.get("code").getAsInt();
                JsonElement msgElement = json.get("msg");
                String msg = msgElement == null || msgElement.isJsonNull() ? null : msgElement.getAsString();
                JsonElement dataElement = json.get("data");
                if (dataElement == null || dataElement.isJsonNull()) {
                    return new BaseDto<>(code, msg, null, null);
                }
                Object result = null;
                if (code == 0) {
                    if (dataType == String.class) {
                        // A String payload is the text itself, or the raw JSON of an object.
                        result = dataElement.isJsonPrimitive() ? dataElement.getAsString() : dataElement.toString();
                    } else {
                        result = GsonUtil.gson().fromJson(dataElement, dataType);
                    }
                }
                return new BaseDto<>(code, msg, dataElement.toString(), result);
            } catch (RuntimeException e) {
                // Malformed JSON reaches the observer's onError like any other failed response.
                throw new IOException(e);
            }
        }
    }
}
