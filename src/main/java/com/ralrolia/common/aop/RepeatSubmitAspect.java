package com.ralrolia.common.aop;

import com.ralrolia.common.exception.XJException;
import com.ralrolia.modules.sys.entity.SysUserEntity;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 描述:防止重复提交控制
 *
 */
@Component
@Aspect
public class RepeatSubmitAspect {
    /**
     * Each entry lives 10 seconds from when it was written, and at most 10000 are held. The map is
     * shared by all requests, so it must stay static and thread-safe.
     */
    private static final Cache<String, Object> caches = CacheBuilder.newBuilder().maximumSize(10000).
            expireAfterWrite(10, TimeUnit.SECONDS).build(); // cache最多10000条，写入10秒后过期，要注意这个cache是单例的，考虑并发

    @Pointcut("@annotation(com.ralrolia.common.annotation.RepeatSubmit)")
    public void pointCut() {
    }

    @Around("pointCut()")
    public Object submitAop(ProceedingJoinPoint pjp) throws Throwable {
        // This runs only on a servlet request thread, because the request attributes are
        // dereferenced without a check.
        ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = requestAttributes.getRequest();
        String url = request.getRequestURI();
        SysUserEntity currentUser = (SysUserEntity) SecurityUtils.getSubject().getPrincipal();
        if (null == currentUser) {
            HttpServletResponse response = requestAttributes.getResponse();
            response.sendError(HttpServletResponse.SC_FORBIDDEN,"Session is expired!");
            // Without a logged-in user, the target method is never run: a 403 is sent and nothing
            // is returned.
            return null;
        }
        //构建key
        String username = currentUser.getUsername();
        // The key has the form username-URI, for example "admin-/sys/user/save". The query string
        // is not part of it.
        String key = username + "-" + url;

        if (!StringUtils.isEmpty(key)) {
            // 如果缓存中有这个url视为重复提交；没有则原子地添加到缓存,10s超时
            if (caches.asMap().putIfAbsent(key, key) != null) {
                throw new XJException("重复提交!",500);
            }
        }
        // The key was stored before this call and is kept even when the call fails. A retry inside
        // the 10 seconds is therefore refused. Whatever the target throws, including XJException
        // with its code, is passed on as it is.
        return pjp.proceed();
    }

}
