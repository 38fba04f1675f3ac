/*
 * Offers one tool that reports the current wall-clock time in a chosen time zone. The @McpTools
 * marker makes it a bean that the tool configuration registers, and the description text steers
 * the model toward a zone when the user names none.
 */
package kr.co.melrilin.mcp.tools;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kr.co.melrilin.mcp.annotation.McpTools;

import org.springframework.ai.tool.annotation.Tool;
import org.springframework.ai.tool.annotation.ToolParam;

@McpTools
public class TimeTool {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves concurrent
     * calls; the pattern drops fractions of a second and any zone or offset.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The model reads this text to choose zoneId; the language-to-zone defaults exist only here,
     * not in code.
     */
    @Tool(description =
            """
            현재 시간을 지정된 ZoneId로 반환합니다.
            zoneId를 언급하지 않으면 사용자가 사용하는 언어에 기반하는 시간을 알려줍니다. (한국어 : Asia/Seoul, 영어 : UTC, 일본어: Asia/Tokyo)
            사용 예: "현재 시간이 어떻게 돼? (zoneId: Asia/Seoul)", "What time is it now? (zoneId: UTC) " "현재 도쿄 시간이 어떻게 돼? (zoneId: Asia/Tokyo)" 또는 "뉴욕 시간이 몇 시야? (zoneId: America/New_York)"
            """
    )
    public String getCurrentDateTimeWithZone(
            @ToolParam(description = "시간대 ZoneId (예: America/New_York, Europe/London)."
            ) ZoneId zoneId // ZoneId 객체를 직접 파라미터로 받음
    ) {

        // Reads the system clock and converts it to the zone. For example, 00:30:00 UTC with
        // Asia/Seoul (UTC+9) prints 09:30:00. A null zoneId throws NullPointerException.
        return LocalDateTime.now(zoneId)
                .format(FORMATTER);
    }

}
