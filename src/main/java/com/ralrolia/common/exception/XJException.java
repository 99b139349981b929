/*
 * Runtime exception that carries a user-facing message and a numeric code, which is 500 unless a
 * constructor sets it. Constructors given a non-empty objectId look up a translated message
 * through SysMsgDao for the logged-in user's default language, using the fixed type "msg". They
 * fall back to the given text when the lookup is empty. The params variants append params only to
 * a found translation. Constructors taking a ResponseEnum take the code and the fallback message
 * from it.
 */
package com.ralrolia.common.exception;

import com.ralrolia.common.utils.SpringContextUtils;
import com.ralrolia.modules.sys.dao.SysMsgDao;
import com.ralrolia.modules.sys.entity.SysUserEntity;

import org.apache.commons.lang.StringUtils;
import org.apache.shiro.SecurityUtils;

/**
 * @description： 自定义异常
 **/
public class XJException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /** 当前登录的用户 */
    protected SysUserEntity getUser() {
        return (SysUserEntity) SecurityUtils.getSubject().getPrincipal();
    }

    /**
     * Looked up in the Spring context on every construction, even when no translation is needed. A
     * bean named sysMsgDao must therefore exist before any XJException is created.
     */
    private SysMsgDao sysMsgDao = (SysMsgDao) SpringContextUtils.getBean("sysMsgDao");

    private String msg;
    /**
     * Example: new XJException("x") keeps code 500.
     */
    private int code = 500;

    /**
     * 自定义异常-多语言
     *
     * @param msg
     * @param objectId
     */
    public XJException(String msg, String objectId){
        super(msg);
        // A non-empty objectId needs a logged-in user, because getUser() is dereferenced to read
        // the language.
        if(StringUtils.isNotEmpty(objectId)) {
            String languageMsg = sysMsgDao.getLanguageMsg(getUser().getLanguageDefault(),
                    "msg",
                    objectId);
            // The exception's own message stays the untranslated msg, and only getMsg returns the
            // translation.
            this.msg = StringUtils.isEmpty(languageMsg)? msg: languageMsg;
        } else {
            this.msg = msg;
        }
    }

    /**
     * 自定义异常-多语言
     *
     * @param msg
     * @param objectId
     * @param params 多语言拼接参数
     */
    public XJException(String msg, String objectId,String params){
        super(msg);
        if(StringUtils.isNotEmpty(objectId)) {
            String languageMsg = sysMsgDao.getLanguageMsg(getUser().getLanguageDefault(),
                    "msg",
                    objectId);
            // Example: a translation "Qty " with params "5" gives "Qty 5". On fallback, params is
            // dropped.
            this.msg = StringUtils.isEmpty(languageMsg)? msg: languageMsg+params;
        } else {
            this.msg = msg;
        }
    }

    /**
     * 自定义异常-多语言
     *
     * @param msg
     * @param code
     * @param objectId
     * @param params 多语言拼接参数
     */
    public XJException(String msg,int code, String objectId,String params){
        super(msg);
        if(StringUtils.isNotEmpty(objectId)) {
            String languageMsg = sysMsgDao.getLanguageMsg(getUser().getLanguageDefault(),
                    "msg",
                    objectId);
            this.msg = StringUtils.isEmpty(languageMsg)? msg: languageMsg+params;
        } else {
            this.msg = msg;
        }
        // Unlike the two-argument variant, this one also sets the code, after the message is
        // resolved.
        this.code = code;
    }

    public XJException(String msg){
        super(msg);
        this.msg = msg;
    }

    public XJException(String msg, Throwable e){
        super(msg, e);
        this.msg = msg;
    }

    public XJException(String msg, int code){
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public XJException(String msg, int code, String objectId){
        super(msg);
        if(StringUtils.isNotEmpty(objectId)) {
            String languageMsg = sysMsgDao.getLanguageMsg(getUser().getLanguageDefault(),
                    "msg",
                    objectId);
            this.msg = StringUtils.isEmpty(languageMsg)? msg: languageMsg;
        } else {
            this.msg = msg;
        }
        this.code = code;
    }

    /**
     * The cause is kept for stack traces, and msg is never translated here.
     */
    public XJException(String msg, int code, Throwable e){
        super(msg, e);
        this.msg = msg;
        this.code = code;
    }

    /**
     * 异常
     *
     * @param resultCodeEnum
     * @param objectId
     */
    public XJException(ResponseEnum resultCodeEnum, String objectId) {
        super(resultCodeEnum.getMessage());
        if(StringUtils.isNotEmpty(objectId)) {
            String languageMsg = sysMsgDao.getLanguageMsg(getUser().getLanguageDefault(),
                    "msg",
                    objectId);
            // With no translation the enum's message is used, and the code always comes from the
            // enum.
            this.msg = StringUtils.isEmpty(languageMsg)? resultCodeEnum.getMessage(): languageMsg;
        } else {
            this.msg= resultCodeEnum.getMessage();
        }
        this.code = resultCodeEnum.getCode();
    }

    /**
     * 异常
     *
     * @param resultCodeEnum
     */
    public XJException(ResponseEnum resultCodeEnum) {
        // No lookup happens here, so this constructor needs no logged-in user.
        super(resultCodeEnum.getMessage());
        this.msg= resultCodeEnum.getMessage();
        this.code = resultCodeEnum.getCode();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
