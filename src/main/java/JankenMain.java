/*
 * Loads bean definitions from applicationContext.xml in the working directory, takes the
 * configured jankenBattle bean, runs a league among its players and prints the standings.
 */
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.FileSystemResource;

public class JankenMain {
    public static void main(String args[]) {
        BeanFactory factory = new XmlBeanFactory(new FileSystemResource("applicationContext.xml"));
        JankenBattle battle = (JankenBattle) factory.getBean("jankenBattle");
        battle.startLeagueGame();
        battle.showAll();
    }
}
