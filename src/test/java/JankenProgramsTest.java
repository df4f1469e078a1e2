/*
 * Runs both main programs and the hand-entry player end to end, then checks their console output
 * as text. Lines matching RECORD are result lines, whose groups are name, wins, losses and draws.
 * The Spring league is fed typed hands through TestConsole and must list four players, with "you"
 * playing one round per input line. The end-of-input case starts JankenMain in a separate JVM so
 * that its exit status can be read. JankenMainTest runs two computer players and needs no input.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * 2つのプログラムと手入力のプレイヤー
 */
class JankenProgramsTest {

    private static final Pattern RECORD = Pattern.compile("(.+):\twin:(\\d+)\tlose:(\\d+)\tdrow:(\\d+)");

    @Test
    void springLeagueFromApplicationContext() {
        // Twenty copies of three lines give 60 hands, which matches the 60 rounds expected for
        // "you" below.
        List<String> lines = lines(TestConsole.run("1\n2\n3\n".repeat(20), () -> JankenMain.main(new String[0])));

        List<Matcher> records = records(lines);
        assertEquals(List.of("JankenA", "JankenB", "JankenC", "you"),
                records.stream().map(m -> m.group(1)).sorted().collect(Collectors.toList()));
        assertMostWinsFirst(records);
        for (Matcher m : records) {
            if (m.group(1).equals("you")) {
                assertEquals(60, total(m));
            }
        }
        assertEquals(60, lines.stream().filter(l -> l.matches("you (WIN|LOSE|DROW)\t相手:.+")).count());
    }

    @Test
    void manualPlayerAsksAgainAndReportsEachRound() {
        String out = TestConsole.run("x\n5\n2\n3\n1\n", () -> {
            JankenManual player = new JankenManual("you");
            new JankenBattle(player, new JankenB("JankenB"), 3);
            // Against JankenB's GOO, input 2 wins, 3 loses and 1 draws, so the three rounds end
            // one each.
            assertEquals(List.of(1, 1, 1), JankenBattleTest.record(player));
        });
        List<String> lines = lines(out);
        // "x" and "5" are each rejected with one retry message before the valid hands are read.
        assertEquals(2, lines.stream().filter("正しい値を入力してください"::equals).count());
        assertEquals(List.of("you WIN\t相手:グー", "you LOSE\t相手:グー", "you DROW\t相手:グー"),
                lines.stream().filter(l -> l.startsWith("you ")).collect(Collectors.toList()));
    }

    @Test
    void endOfInputEndsTheLeagueWithStatusOne() throws Exception {
        // Uses the java launcher of the running JVM and the same class path, so JankenMain loads
        // the classes under test.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "JankenMain")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            try (OutputStream in = p.getOutputStream()) {
                // Only two hands are written; closing the stream then gives the program end of
                // input.
                in.write("1\n2\n".getBytes(StandardCharsets.UTF_8));
            }
            // 入力の終わりで止まらなければ、読むのを打ち切って失敗とする
            List<String> lines = new ArrayList<String>();
            try (BufferedReader out = p.inputReader(StandardCharsets.UTF_8)) {
                // The 1000-line cap stops the read if the program keeps printing after input ends.
                for (String l; lines.size() < 1000 && (l = out.readLine()) != null; ) {
                    lines.add(l);
                }
            }
            // The program must stop by itself with status 1, after exactly two rounds and before
            // printing any result line.
            assertTrue(p.waitFor(30, TimeUnit.SECONDS));
            assertEquals(1, p.exitValue());
            assertEquals(2, lines.stream().filter(l -> l.startsWith("you ")).count());
            assertTrue(records(lines).isEmpty());
        } finally {
            // Kills the child process even when an assertion above has failed.
            p.destroyForcibly();
        }
    }

    @Test
    void twoPlayersWithoutSpring() {
        List<Matcher> records = records(lines(TestConsole.run("", () -> JankenMainTest.main(new String[0]))));
        assertEquals(List.of("name test1", "name test2"),
                records.stream().map(m -> m.group(1)).sorted().collect(Collectors.toList()));
        assertMostWinsFirst(records);
        assertEquals(20, total(records.get(0)));
        assertEquals(20, total(records.get(1)));
        // With only two players, the first one's wins must equal the second one's losses.
        assertEquals(records.get(0).group(2), records.get(1).group(3));
    }

    private static List<String> lines(String out) {
        // Splits on an optional carriage return so output from any platform gives the same lines.
        return Arrays.asList(out.split("\r?\n"));
    }

    private static List<Matcher> records(List<String> lines) {
        List<Matcher> records = new ArrayList<Matcher>();
        for (String line : lines) {
            Matcher m = RECORD.matcher(line);
            if (m.matches()) {
                records.add(m);
            }
        }
        return records;
    }

    private static int total(Matcher m) {
        return Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(4));
    }

    /**
     * Each line's win count must be no greater than the one before it, so ties are allowed.
     */
    private static void assertMostWinsFirst(List<Matcher> records) {
        for (int i = 1; i < records.size(); i++) {
            assertTrue(Integer.parseInt(records.get(i - 1).group(2)) >= Integer.parseInt(records.get(i).group(2)));
        }
    }
}
