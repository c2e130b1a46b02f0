import app.concurrent.InlineExecutor;
import app.concurrent.ServiceExecutor;
import app.concurrent.TaskCallable;
import app.text.LineIterator;
import app.text.StringsKt;
import java.util.concurrent.FutureTask;

// Splits a small settings text into lines, reads each "key=value" with StringsKt,
// and runs the work as TaskCallables on a ServiceExecutor and an InlineExecutor.
public class Example
{
	public static void main(String[] args) throws Exception
	{
		String text = "name=Program\r\nfile=report.final.pdf\n\nmode=Fast";
		ServiceExecutor service = new ServiceExecutor();
		InlineExecutor inline = new InlineExecutor(0);
		LineIterator lines = new LineIterator(text);
		while (lines.hasNext())
		{
			String line = (String) lines.next();
			FutureTask<Object> task = new FutureTask<>(new TaskCallable((Runnable) () -> {
				if (StringsKt.isBlank(line))
				{
					System.out.println("(blank line)");
					return;
				}
				String value = StringsKt.substringAfter(line, "=");
				System.out.println(line + " -> value '" + value + "', extension '"
						+ StringsKt.substringAfterLast(value, "none") + "', 'fast' at "
						+ StringsKt.indexOf(line, "fast", 0, true));
			}, 0));
			(line.startsWith("file") ? inline : service).execute(task);
			task.get();
		}
		service.executor.shutdown();
	}
}
