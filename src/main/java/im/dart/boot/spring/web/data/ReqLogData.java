/*
 * Mutable bean holding one request's log fields as strings, from the request ID, login ID, URI,
 * method and IP through the agent, token, headers and body. It has no logic, and every field stays
 * null until a caller sets it, so a log writer must accept missing values for any of them.
 */
package im.dart.boot.spring.web.data;

import im.dart.boot.common.data.Base;

/**
 * 请求日志数据
 */
public class ReqLogData extends Base {

    private String reqId;

    private String loginId;

    private String uri;

    private String reqMethod;

    private String ip;

    private String did;

    private String finger;

    private String token;

    private String agent;

    /**
     * All headers kept as one string, so the filler picks the format and the reader must parse it
     * back.
     */
    private String reqHeaders;

    /**
     * The body is held whole as text, so a large request body is kept in memory in full.
     */
    private String reqBody;

    public String getReqId() {
        return this.reqId;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public String getUri() {
        return this.uri;
    }

    public String getReqMethod() {
        return this.reqMethod;
    }

    public String getIp() {
        return this.ip;
    }

    public String getDid() {
        return this.did;
    }

    public String getFinger() {
        return this.finger;
    }

    public String getToken() {
        return this.token;
    }

    public String getAgent() {
        return this.agent;
    }

    public String getReqHeaders() {
        return this.reqHeaders;
    }

    public String getReqBody() {
        return this.reqBody;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setReqMethod(String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setFinger(String finger) {
        this.finger = finger;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setReqHeaders(String reqHeaders) {
        this.reqHeaders = reqHeaders;
    }

    public void setReqBody(String reqBody) {
        this.reqBody = reqBody;
    }
}
