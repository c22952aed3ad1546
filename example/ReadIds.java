import com.welsalia.alipay.R$drawable;
import com.welsalia.permission.R;

/** Reads a few drawable ids by name from both classes, as an app's code would. */
public class ReadIds {
  public static void main(String[] args) {
    System.out.printf("permission ic_close   0x%08x%n", R.drawable.ic_close);
    System.out.printf("permission update_top 0x%08x%n", R.drawable.update_top);
    System.out.printf("alipay     ic_close   0x%08x%n", R$drawable.ic_close);
    System.out.printf("alipay     update_top 0x%08x%n", R$drawable.update_top);
  }
}
