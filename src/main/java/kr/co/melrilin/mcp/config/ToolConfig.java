/*
 * Builds the single tool-callback provider bean. It collects every context bean whose class
 * carries @McpTools and hands them to a method-based provider, which exposes their @Tool methods
 * as callable tools.
 */
package kr.co.melrilin.mcp.config;

import java.util.Map;

import kr.co.melrilin.mcp.annotation.McpTools;

import lombok.RequiredArgsConstructor;

import org.springframework.ai.tool.ToolCallbackProvider;
import org.springframework.ai.tool.method.MethodToolCallbackProvider;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@RequiredArgsConstructor
public class ToolConfig {

    /**
     * Injected through the Lombok-generated constructor and queried only once, when the provider
     * bean is created.
     */
    private final ApplicationContext applicationContext;

    @Bean
    public ToolCallbackProvider tools() {
        // 1. @McpTools 어노테이션이 붙은 모든 Bean 찾기
        Map<String, Object> mcpToolBeans = applicationContext.getBeansWithAnnotation(McpTools.class);

        // 2. 찾은 Bean들을 ToolCallbackProvider에 등록
        // .values()는 Map에서 값만 추출하고, .toArray()는 Object[]로 변환
        return MethodToolCallbackProvider.builder()
                .toolObjects(mcpToolBeans.values().toArray())
                .build();
    }
}
