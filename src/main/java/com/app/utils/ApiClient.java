/*
 * Sends JSON payloads to a set of backend endpoints, each public method building one POST and
 * handling its reply asynchronously. Every method follows the same order: make a fresh key, turn
 * the JSON into the request body with it, wrap that key with the embedded public key, add a nonce,
 * a seconds timestamp and a signature over the plain JSON fields, then enqueue the call. The reply
 * callback decodes the body and decrypts it with that same key, captured from the enclosing
 * method, so a key serves one call only. Results return through an AdManager.ResultCallback, an
 * EventBus ResultEvent, or are written straight into AppSettings, AppConfig and PlacementManager
 * when device configuration arrives. No state is kept between calls except the log tag.
 */
package com.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorvotix.sjtqzsb.bean.DeviceInstallBean;
import com.dorvotix.sjtqzsb.bean.HelpQuestionBean;

import event.Event;
import text.StringTrimmer;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds no client, key or session between calls: each method creates its own OkHttpClient and key,
 * so calls are independent and may run concurrently without sharing anything but the log tag.
 */
public class ApiClient {

    /**
     * Log tag used only by the failure handlers that log the IOException text.
     */
    private String tag = "OkHttpGetData";

    public ApiClient() {
    }

    /**
     * Posts the caller's JSON and, on a non-empty reply whose parsed HelpQuestionBean has data,
     * hands that data to onSuccess; a reply that does not parse goes to onFailure, and if the body
     * is empty or the data is null, neither callback runs.
     */
    public void requestProblemLabel(String json, AdManager.ResultCallback resultCallback) throws Exception {
        // A new key per request; the response callback below closes over this variable, so the
        // reply can only be decrypted with the key sent in this same request.
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        // The same embedded public key constant appears in every method; changing it means
        // changing all copies.
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        // The per-call key is itself passed through RsaCipher with the public key and travels in
        // the X-AesKey header, so the server receives the key alongside the body it protects.
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        // A UUID string is 36 characters with four hyphens; removing them leaves 32 hex
        // characters, and trim has nothing to strip from that format.
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        // Integer division turns milliseconds into whole seconds and drops the remainder, e.g.
        // 12345678 ms becomes 12345.
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        // The signature string is built from the plain JSON fields, not the encrypted body,
        // together with this call's nonce and timestamp, so the header values sent below must be
        // exactly these two strings.
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        // Signed with a null second argument; the resulting string goes into the X-Sign header.
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        // The body is the encrypted text, yet it is labelled JSON, matching the Content-Type
        // header set below.
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/base/problemLabel")
                .header("X-AesKey",xAesKey)
                .header("X-Sign",xSign)
                .header("X-Nonce",xNonce)
                .header("X-Timestamp",xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        // enqueue returns at once; both handlers run later on an OkHttp worker thread, so any
        // callback reached from them is off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                resultCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once; the whole reply is taken as one string here.
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    // The raw reply first goes through StringTrimmer (its enclosing quotes off)
                    // and only then through decryption; the two steps must stay in this order.
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    // Decrypts with the key generated at the top of this method, which the server
                    // used for its reply.
                    decResult = AesCipher.decrypt(decResult,secretKey);
                    Gson gson = new Gson();
                    HelpQuestionBean helpQuestionBean;
                    try {
                        helpQuestionBean = gson.fromJson(decResult, HelpQuestionBean.class);
                    } catch (JsonSyntaxException e) {
                        // A reply that is not a label list, such as AesCipher's built-in config.
                        resultCallback.onFailure();
                        return;
                    }
                    // onSuccess gets the data object itself, not the decrypted string.
                    if (helpQuestionBean.getData()!=null){
                        resultCallback.onSuccess(helpQuestionBean.getData());
                    }
                }
            }
        });
    }

    /**
     * Fire-and-forget upload: no callback is taken, a transport failure is only logged, and the
     * decrypted reply is not passed anywhere.
     */
    public void uploadMobileLog(String json) throws Exception {
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        // The encrypted text from the start of the method is the request body; the plain json is
        // used only for the signature.
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/device/mobile/log")
                .header("X-AesKey",xAesKey)
                .header("X-Sign",xSign)
                .header("X-Nonce",xNonce)
                .header("X-Timestamp",xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        // onFailure fires only on transport errors such as no connection; an HTTP error status
        // still arrives in onResponse.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Logging is the only reaction to failure; callers of this method are never told.
                Log.i(tag, "IOException=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    decResult = AesCipher.decrypt(decResult,secretKey);
                }
            }
        });
    }

    /**
     * Same flow as requestProblemLabel, but onSuccess receives the whole decrypted reply string
     * rather than a parsed object.
     */
    public void submitFeedback(String json,AdManager.ResultCallback resultCallback) throws Exception {
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/base/feedbackCSubmit")
                .header("X-AesKey",xAesKey)
                .header("X-Sign",xSign)
                .header("X-Nonce",xNonce)
                .header("X-Timestamp",xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                resultCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    decResult = AesCipher.decrypt(decResult,secretKey);
                    // Reached only for a non-empty body; an empty reply calls neither onSuccess
                    // nor onFailure.
                    resultCallback.onSuccess(decResult);
                }
            }
        });
    }

    /**
     * Reports with an EventBus ResultEvent instead of a callback, echoing resultCode so
     * subscribers can tell which request the event answers.
     */
    public void reportInstall(String json,int resultCode) throws Exception {
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/device/install")
                .header("X-AesKey", xAesKey)
                .header("X-Sign", xSign)
                .header("X-Nonce", xNonce)
                .header("X-Timestamp", xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // On a transport failure the event carries false with the same resultCode.
                EventBus.getDefault().post(new Event(false, resultCode));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // An empty body skips parsing but still reaches the success event at the end of
                // onResponse.
                if (!TextUtils.isEmpty(result)) {
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    // Decryption, parsing and all setting writes sit in one try block; if any step
                    // throws, later writes are skipped while earlier ones stay applied.
                    try{
                        String decryptedJson = AesCipher.decrypt(decResult, secretKey);
                        Gson gson = new Gson();
                        DeviceInstallBean deviceInstallBean = gson.fromJson(decryptedJson, DeviceInstallBean.class);
                        if (deviceInstallBean.getData()!=null){
                            DeviceInstallBean.DataBean dataBean = deviceInstallBean.getData();
                            // The flag becomes true only for the exact string "1"; "0", "2" or
                            // "true" all give false.
                            AppConfig.INSTANCE.setAdEnabled(dataBean.getAdStatus().equals("1"));
                            AppSettings.setIsShowAd(dataBean.getAdStatus());
                            AppSettings.setAppId(dataBean.getAppId());
                            String attribution = dataBean.getAttribution();
                            AppConfig.INSTANCE.setAttribution(attribution);
                            AppSettings.setAttribution(attribution);
                            // Audit mode uses the same string rule as the ad status: only "1"
                            // turns it on.
                            AppSettings.setIsCheckFlag(dataBean.getAuditMode().equals("1"));
                            AppSettings.setDeviceId(dataBean.getDeviceId());
                            AppSettings.setIncId(dataBean.getIncId());
                            AppSettings.setOpenAdNum(dataBean.getOpenAdNum());
                            AppSettings.setInterstitialAdNum(dataBean.getInterstitialAdNum());

                            // A missing placement list leaves the list already held by
                            // PlacementManager unchanged instead of clearing it.
                            if (dataBean.getPlacementList()!=null){
                                PlacementManager.INSTANCE.setPlacementList(dataBean.getPlacementList());
                            }

                            // Runs after all settings and placements are stored, so the copy it
                            // saves holds the new list.
                            ListCacheWriter.INSTANCE.save();
                        }
                    }catch (Exception e){
                        EventBus.getDefault().post(new Event(false, resultCode));
                        return;
                    }
                }
                // Posted after every non-failure response whose body was empty or applied without
                // an error; a step that throws above posts false instead.
                EventBus.getDefault().post(new Event(true, resultCode));
            }
        });
    }

    /**
     * Same flow as submitFeedback; its failure handler both logs the exception and calls
     * onFailure.
     */
    public void submitInfoCollection(String json,AdManager.ResultCallback resultCallback) throws Exception {
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/device/infoCollection")
                .header("X-AesKey",xAesKey)
                .header("X-Sign",xSign)
                .header("X-Nonce",xNonce)
                .header("X-Timestamp",xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i(tag, "IOException=" + e.toString());
                // Unlike the other failure handlers, this one both logs and notifies the caller.
                resultCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    decResult = AesCipher.decrypt(decResult,secretKey);
                    resultCallback.onSuccess(decResult);
                }
            }
        });
    }

    /**
     * Same flow as submitFeedback against its own endpoint; onSuccess receives the decrypted reply
     * string.
     */
    public void switchWhiteStatus(String json,AdManager.ResultCallback resultCallback) throws Exception {
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/device/whiteStatusSwitch")
                .header("X-AesKey",xAesKey)
                .header("X-Sign",xSign)
                .header("X-Nonce",xNonce)
                .header("X-Timestamp",xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                resultCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    decResult = AesCipher.decrypt(decResult,secretKey);
                    resultCallback.onSuccess(decResult);
                }
            }
        });
    }

    /**
     * 拉取设备配置
     */
    public void fetchDeviceConfig(String json, AdManager.ResultCallback resultCallback) throws Exception {
        // Same request flow as reportInstall, but the reply is applied with a local override and
        // reported through resultCallback; a transport failure is only logged and the callback is
        // not called.
        String secretKey = AesCipher.generateKey();
        String encryptedBody = AesCipher.encrypt(json, secretKey);
        String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgxGchaM68fe96Ru7W7vNbIyL7CIv8Kgj5aoiYwmi6u1ufa6JgqP7EffhcENG5wOilwF83ByhgHJCbspWTvtR8KDItwIqRJ7kWI+qLVguk1dCs+dTX2do1i/u4ub4FOo5SIlLq+3Bz0aQDmGqAYYpDUJFhU8Fqhz+Uve9aIe33MyMovm5PfxlrJDUXSUikGms9v5kglXsIMKCG4HnqC1+zbIj7UrHKDxUMbRlfb+MRjul1rQzG24woGa8FeoMPbdvMxG9SkpPZE0AzAWBZHcFIlrrllFOIBZ8fvTzTzn6Y2Wm5G2M3E14LnT63QBIu54UmRaNRby66Jj636q74hg4GQIDAQAB";
        String xAesKey = RsaCipher.encryptWithPublicKey(secretKey, publicKey);
        String xNonce = UUID.randomUUID().toString().trim().replaceAll("-", "");
        long seconds = (new Date().getTime()) / 1000;
        String xTimestamp = seconds + "";
        String mapStr = JsonUtils.buildSignString(JsonUtils.toMap(json), xNonce, xTimestamp);
        String xSign = SignatureUtils.sign(mapStr, null);
        //创建OkHttpClient客户端
        final OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(encryptedBody, MediaType.get("application/json;charset=UTF-8"));
        final Request request = new Request.Builder()
                .url("https://api.service.example/app-api/device/cfg")
                .header("X-AesKey", xAesKey)
                .header("X-Sign", xSign)
                .header("X-Nonce", xNonce)
                .header("X-Timestamp", xTimestamp)
                .header("Content-Type", "application/json;charset=UTF-8")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // No onFailure call here, so a caller waiting on resultCallback hears nothing when
                // the network fails.
                Log.i(tag, "IOException=" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    String decResult = StringTrimmer.trimEnds(result, 1, 1);
                    try{
                        String decryptedJson = AesCipher.decrypt(decResult, secretKey);
                        Gson gson = new Gson();
                        DeviceInstallBean deviceInstallBean = gson.fromJson(decryptedJson, DeviceInstallBean.class);
                        if (deviceInstallBean.getData()!=null){
                            DeviceInstallBean.DataBean dataBean = deviceInstallBean.getData();
                            // The server values are written first; the override below then
                            // replaces some of them, so it must stay after these writes.
                            AppConfig.INSTANCE.setAdEnabled(dataBean.getAdStatus().equals("1"));
                            AppSettings.setIsShowAd(dataBean.getAdStatus());
                            AppSettings.setAppId(dataBean.getAppId());
                            String attribution = dataBean.getAttribution();
                            AppConfig.INSTANCE.setAttribution(attribution);
                            AppSettings.setAttribution(attribution);
                            AppSettings.setIsCheckFlag(dataBean.getAuditMode().equals("1"));
                            AppSettings.setDeviceId(dataBean.getDeviceId());
                            AppSettings.setIncId(dataBean.getIncId());
                            AppSettings.setOpenAdNum(dataBean.getOpenAdNum());
                            AppSettings.setInterstitialAdNum(dataBean.getInterstitialAdNum());

                            // Local override: ads off, audit mode on, attribution reset
                            if (AppSettings.shouldForceAuditMode()) {
                                // Because this runs after the server values are stored, the forced
                                // values always win whenever shouldForceAuditMode is true,
                                // whatever the server sent.
                                AppConfig.INSTANCE.setAdEnabled(false);
                                AppSettings.setIsShowAd("0");
                                AppSettings.setIsCheckFlag(true);
                                AppConfig.INSTANCE.setAttribution("0");
                                AppSettings.setAttribution("0");
                            }

                            // Placements are applied even when the override is active; only ads,
                            // audit mode and attribution are forced.
                            if (dataBean.getPlacementList()!=null){
                                PlacementManager.INSTANCE.setPlacementList(dataBean.getPlacementList());
                            }
                            // onSuccess gets the parsed DeviceInstallBean after all settings are
                            // stored; it is skipped when data is null, and a step that throws goes
                            // to onFailure instead.
                            resultCallback.onSuccess(deviceInstallBean);
                        }
                    }catch (Exception e){
                        resultCallback.onFailure();
                    }
                }
            }
        });
    }

}
