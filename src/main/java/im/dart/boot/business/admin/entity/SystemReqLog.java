/*
 * Entity that stores one logged HTTP request in tab_system_req_log. The factory `of` turns a
 * ReqLogData into a new row by copying the request id, login id, URI, method, client details,
 * token, agent, headers and request body. The response body is not among the copied fields. It
 * remains null until setRespBody is called.
 */
package im.dart.boot.business.admin.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import im.dart.boot.common.util.Checker;
import im.dart.boot.spring.web.data.ReqLogData;

@TableName("tab_system_req_log")
public class SystemReqLog extends IdEntity {

    @TableField("req_id")
    private String reqId;

    @TableField("login_id")
    private String loginId;

    private String uri;

    @TableField("req_method")
    private String reqMethod;

    private String ip;

    private String did;

    private String finger;

    private String token;

    private String agent;

    /**
     * The field is plural, but the column is req_header, so this mapping must be kept if the field
     * is renamed.
     */
    @TableField("req_header")
    private String reqHeaders;

    @TableField("req_body")
    private String reqBody;

    @TableField("resp_body")
    private String respBody;

    /**
     * 构造数据
     */
    public static SystemReqLog of(final ReqLogData data) {
        // Null or empty input returns null rather than an object, so callers must check the result
        // before saving it.
        if (Checker.isEmpty(data)) return null;
        final SystemReqLog log = new SystemReqLog();
        // The inherited init() from IdEntity runs on the new object before any field is copied.
        log.init();
        log.setReqId(data.getReqId());
        log.setLoginId(data.getLoginId());
        log.setUri(data.getUri());
        log.setReqMethod(data.getReqMethod());
        log.setIp(data.getIp());
        log.setDid(data.getDid());
        log.setFinger(data.getFinger());
        log.setToken(data.getToken());
        log.setAgent(data.getAgent());
        // respBody is deliberately left unset here; ReqLogData is not read for it.
        log.setReqHeaders(data.getReqHeaders());
        log.setReqBody(data.getReqBody());
        return log;
    }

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

    public String getRespBody() {
        return this.respBody;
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

    public void setRespBody(String respBody) {
        this.respBody = respBody;
    }
}
