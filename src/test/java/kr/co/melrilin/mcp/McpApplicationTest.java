/*
 * Starts the full application on a random port and talks to it through an MCP client over SSE. It
 * checks that the time tool is listed, that its answers for two zones are within a minute of the
 * clock in that zone, and that an unknown zone gives an error result.
 */
package kr.co.melrilin.mcp;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import io.modelcontextprotocol.client.McpClient;
import io.modelcontextprotocol.client.McpSyncClient;
import io.modelcontextprotocol.client.transport.HttpClientSseClientTransport;
import io.modelcontextprotocol.spec.McpSchema.CallToolRequest;
import io.modelcontextprotocol.spec.McpSchema.CallToolResult;
import io.modelcontextprotocol.spec.McpSchema.TextContent;
import io.modelcontextprotocol.spec.McpSchema.Tool;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

/**
 * Immediate shutdown skips the graceful wait for in-flight requests when the context closes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "server.shutdown=immediate")
class McpApplicationTest {

    @LocalServerPort
    private int port;

    @Test
    void servesTimeToolOverSse() {
        try (McpSyncClient client = McpClient.sync(HttpClientSseClientTransport.builder("http://localhost:" + port).build()).build()) {
            // The MCP handshake must finish before tools can be listed or called.
            client.initialize();
            assertThat(client.listTools().tools()).extracting(Tool::name).contains("getCurrentDateTimeWithZone");

            for (String zone : new String[] {"Asia/Seoul", "America/New_York"}) {
                // The tool's text arrives wrapped in quotes, so they are stripped before parsing.
                String text = ((TextContent) call(client, zone).content().get(0)).text().replace("\"", "");
                LocalDateTime time = LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                // Comparing against the same zone's current time, with one minute of slack for
                // call latency.
                assertThat(Duration.between(time, LocalDateTime.now(ZoneId.of(zone))).abs()).isLessThan(Duration.ofMinutes(1));
            }

            // 알 수 없는 ZoneId는 오류 결과로 돌아온다
            assertThat(call(client, "Mars/Olympus").isError()).isTrue();
        }
    }

    private CallToolResult call(McpSyncClient client, String zoneId) {
        return client.callTool(new CallToolRequest("getCurrentDateTimeWithZone", Map.of("zoneId", zoneId)));
    }
}
