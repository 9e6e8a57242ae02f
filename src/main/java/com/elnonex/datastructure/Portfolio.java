/*
 * Holds an ordered list of accounts that callers add, remove and read by index, and saves or loads
 * that list as an XML document. SavePortfolio walks the list by index. It writes a count element,
 * then one numbered pair of information and options elements for each account. LoadPortfolio
 * clears the list and reads the count. It then rebuilds each account from the pair with the same
 * 1-based suffix and appends it through addAccount. Both methods rely on the same element names,
 * so renaming one side requires the same change on the other.
 */
package com.elnonex.datastructure;

import com.elnonex.Globals;
import com.elnonex.exceptions.AccountNotFoundException;
import com.elnonex.exceptions.DuplicateAccountException;
import com.elnonex.tables.PortfolioTableModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * The Portfolio class is used to encapsulate debt portfolios.  It holds ArrayList of
 * account objects and the accompanying methods to load and save them.
 */
public class Portfolio {

  // The accountList is an ArrayList of Accounts
  private ArrayList accountList = new ArrayList();


/*==================== Debt Portfolio Section ====================*/

  /**
   * Adds account to portfolio, throws DuplicateAccountException if already present
   *
   * @see DuplicateAccountException
   * @param inAccount account to add to portfolio
   * @exception DuplicateAccountException if the passed-in account is already
   * in the portfolio and the debug flag is true
   */
  public void addAccount(Account inAccount) throws DuplicateAccountException {
    // Duplicates are detected with contains, so Account's equals decides what counts as the same
    // account. When the debug flag is off, a duplicate is silently skipped and the list keeps a
    // single entry.
    if ( !accountList.contains(inAccount)) {
      accountList.add(inAccount);
    }
    else {
      if (Globals.debug) throw new DuplicateAccountException( "Portfolio contained account \'" + inAccount.getAccountInformation().getName() + "\' already.");
    }
  }


  /**
   * Removes account from the portfolio, throws AccountNotFoundException if the account
   * is null, or if it is not in the portfolio and the debug flag is true
   *
   * @see AccountNotFoundException
   * @param inAccount account to remove from portfolio
   */
  public void removeAccount(Account inAccount) throws AccountNotFoundException {

    // A null account throws whatever the debug flag says. A non-null account that is absent throws
    // only in debug mode and otherwise leaves the list unchanged.
    if (inAccount != null ) {
      if (accountList.contains(inAccount)) {
        accountList.remove(inAccount);
      }
      else
      {
        if (Globals.debug) throw new AccountNotFoundException( "Portfolio does not contain account \'" + inAccount.getAccountInformation().getName() + "\' already.");
      }
    }
    else {
      throw new AccountNotFoundException( "Account cannot be null" );
    }
  }


  /**
   * Finds first occurrance of account with given nickname and removes it from the portfolio,
   * throws AccountNotFoundException if name not found
   *
   * @see AccountNotFoundException
   * @param inName account nickname used to search and delete accounts
   */
  public void removeByName(String inName) throws AccountNotFoundException {
    Account account = null;
    boolean found = false;

    if ( inName != null) {
      Iterator iter = accountList.iterator();
      while (iter.hasNext()) {
        account = (Account) iter.next();
        // Names match ignoring case, and only the first match in list order is removed. The break
        // right after removeAccount matters because removal goes through the list, not the
        // iterator, so continuing to iterate would use an iterator whose list changed underneath
        // it.
        if (inName.equalsIgnoreCase(account.getAccountInformation().getName())) {
          removeAccount(account);
          found = true;
          break;
        }
      }

      if (!found) throw new AccountNotFoundException( "Account with name \'" + inName + "\' not found" );
    }
    else {
      throw new AccountNotFoundException( "Account name cannot be null" );
    }
  }


  public int size() {
    return accountList.size();
  }


  protected ArrayList getAccountList() {
    // ArrayList.clone is shallow. Callers can add to or remove from the copy without touching the
    // portfolio, but the Account objects themselves are shared.
    return (ArrayList) accountList.clone();
  }


  public AccountInformation getAccountInformation(int accountNumber) {
    // The index must be in the range 0 to size()-1, otherwise ArrayList.get throws
    // IndexOutOfBoundsException; the same holds for the two getters below.
    return getAccount(accountNumber).getAccountInformation();
  }


  public AccountOptions getAccountOptions(int accountNumber) {
    return getAccount(accountNumber).getAccountOptions();
  }

  public Account getAccount(int accountNumber) {
    return (Account) accountList.get(accountNumber);
  }

  public void SavePortfolio(File file) throws Exception {
  String filename;

    // The suffix is added only when missing, so "debts" is saved as "debts.xml" and "debts.xml" is
    // kept as is.
    if ( !file.toString().endsWith(".xml") ) {
      filename = file.toString() + ".xml";
    }
    else {
      filename = file.toString();
    }

    Document document = new Document();

    Element rootElement = new Element("ElnoNexPortfolio");

    Element numberElement = new Element("NumberOfAccounts");
    numberElement.setText("" + accountList.size());
    rootElement.addContent(numberElement);

    for (int loop=0; loop < accountList.size(); loop++) {
      AccountInformation ai = getAccountInformation(loop);
      AccountOptions ao = getAccountOptions(loop);
      Element eLoop = ai.toJDOMElement();
      // Element names use a 1-based suffix: the account at index 0 is written as
      // AccountInformation_1 and AccountOptions_1, which are the names LoadPortfolio looks up.
      eLoop.setName("AccountInformation_" + (loop+1));
      rootElement.addContent(eLoop);
      eLoop = ao.toJDOMElement();
      eLoop.setName("AccountOptions_" + (loop+1));
      rootElement.addContent(eLoop);
    }
    document.setRootElement(rootElement);

    // The stream is closed whether or not the write succeeds.
    try (OutputStream out = new FileOutputStream (filename)) {
      // Serialize the document object out to a file
      XMLOutputter outp = new XMLOutputter();
      outp.setIndent("   ");
      outp.setNewlines(true);
      outp.output(document, out);
    }
    catch ( Exception ex ) {
      // Any failure while building the stream or writing is printed to standard error and
      // rethrown, so the caller can tell the user that nothing was saved.
      ex.printStackTrace( System.err );
      throw ex;
    }
  }


  public void LoadPortfolio(File file, PortfolioTableModel ptm) throws Exception {
    int numAccounts = 0;

    // The list is cleared before parsing. If the file cannot be parsed or lacks the count element,
    // the portfolio is left empty and the exception reaches the caller.
    accountList.clear();

    SAXBuilder builder = new SAXBuilder();
    // Do not resolve external entities from the loaded file
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

    Document document = builder.build( file.toString() );
    Element rootElement = document.getRootElement();
    Element e = rootElement.getChild("NumberOfAccounts");
    if ( e == null ) {
      throw new Exception("Bad Portfolio File");
    }

    // Non-numeric count text throws NumberFormatException. Otherwise the loop reads exactly that
    // many numbered pairs, whatever other children the root has.
    numAccounts = new Integer(e.getText()).intValue();

    for (int loop = 0; loop < numAccounts; loop++) {
      e = rootElement.getChild("AccountInformation_" + (loop+1) );

      // The account is created empty first so AccountInformation can take it as its owner.
      // Information and options are attached afterwards, and addAccount applies the usual
      // duplicate rule.
      Account newAccount = new Account(null, null);
      AccountInformation ai = new AccountInformation( new Long(e.getChild("Balance").getText()).longValue(),
                                                      new Long(e.getChild("InterestRate").getText()).longValue(),
                                                      new Long(e.getChild("MinimumPayment").getText()).longValue(),
                                                      new Long(e.getChild("AbsoluteMinimumPayment").getText()).longValue(),
                                                      new Integer(e.getChild("MinimumPaymentType").getText()).intValue(),
                                                      newAccount );
      ai.setName(e.getChild("AccountName").getText());

      e = rootElement.getChild("AccountOptions_" + (loop+1) );
      AccountOptions ao = new AccountOptions(e);
      newAccount.setAccountInformation(ai);
      newAccount.setAccountOptions(ao);
      addAccount(newAccount);
    }
  }
}
