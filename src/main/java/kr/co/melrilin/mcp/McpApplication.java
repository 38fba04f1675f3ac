/*
 * Starts the Spring Boot application, whose component scan from this package picks up the
 * configuration and tool beans.
 */
package kr.co.melrilin.mcp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class McpApplication {
    public static void main(String[] args) {
        SpringApplication.run(McpApplication.class, args);
    }
}
