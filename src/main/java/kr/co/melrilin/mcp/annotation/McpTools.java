package kr.co.melrilin.mcp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * ToolConfig.java 에서 도구 Bean을 콜백 제공자에 전달할 때
 * <p>
 * 이 어노테이션이 붙은 Bean만 골라서 등록한다.
 * <p>
 */
@Target(ElementType.TYPE)     // 클래스 레벨에서만 사용
@Retention(RetentionPolicy.RUNTIME) // 런타임까지 유지 (Reflection으로 읽기 위해)
@Documented
@Component
public @interface McpTools {
    /**
     * ToolConfig never reads this value; a class is picked up only because it carries the
     * annotation.
     */
    String value() default ""; // 예: 빈 이름을 지정할 수 있는 속성
}
