package app.scanner;

// The barcode detector behind a scanner module.
public interface ScannerEngine
{
	void release();
}
