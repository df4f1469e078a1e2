/**
 * 戦う人が実装すべき共通のインターフェース
 */
public interface Janken {
    /**
     * Judgement results passed to resultSet; the values are distinct, so counts can match them by
     * equality.
     */
    int WIN = 1;
    int LOSE = 2;
    int DROW = 3;

    //じゃんけんの種類
    int GOO = 1;
    /**
     * Together with GOO, these are hand codes 1 to 3; JankenManual accepts and labels exactly
     * these numbers.
     */
    int PAA = 2;
    int TYOKI = 3;

    /**
     *じゃんけんの内容を算出
     */
    int janken();

    /**
     *戦いの結果をセット
     */
    void resultSet(int aitenote, int jadge);

    /**
     *勝ち回数を返す
     */
    int countWin();

    /**
     *負け回数を返す
     */
    int countLose();

    /**
     *引き分け回数を返す
     */
    int countDrow();

    /**
     *試合回数を返す
     */
    int countBattle();

    /**
     *成績を表示する
     */
    void showInfo();

    /**
     * 戦いの記録をリセットする
     */
    void resetCount();
}
