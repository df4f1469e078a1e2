/*
 * Swaps System.in and System.out around body, feeding it the given input as UTF-8 bytes and
 * returning everything it printed. Callers pass an empty input when body reads nothing from the
 * console.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * テスト用: System.in に入力を与え、System.out に出たものを返す
 */
class TestConsole {

    static String run(String input, Runnable body) {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        // 入力の終わりで止まらず出力し続けるなら、テストを止めて失敗させる
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] b, int off, int len) {
                // The check runs before each write, so output stops with an exception once more
                // than 1 << 20 = 1,048,576 bytes are already held. The final total may slightly
                // exceed that.
                if (size() > 1 << 20) {
                    throw new IllegalStateException("出力が多すぎます");
                }
                super.write(b, off, len);
            }
        };
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            // Auto-flush pushes println output into the buffer, so nothing is left behind in the
            // PrintStream when out is read.
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            body.run();
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
