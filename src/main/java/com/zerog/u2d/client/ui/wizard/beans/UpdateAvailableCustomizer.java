/*
 * Renders the update-available page: title, intro line, product name, an optional read-only
 * message, contact details and a next-step hint. The widgets are built and laid out once from the
 * bean's current values, then kept in step by productName, message and contactInfo events. The
 * message area sits inside messageScroll and is attached or detached depending on whether the
 * message has any non-whitespace characters. messageScroll itself always keeps its row in the
 * layout.
 */
package com.zerog.u2d.client.ui.wizard.beans;

import com.zerog.u2d.client.ui.UI;
import com.zerog.u2d.client.ui.wizard.awt.util.ContactInfoPanel;

import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.TextArea;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import unnamed.WizardController;
import unnamed.BorderedGridBagPanel;
import unnamed.ComponentUtil;
import unnamed.WizardCustomizer;
import unnamed.Record;

public class UpdateAvailableCustomizer extends WizardCustomizer implements PropertyChangeListener {
  
  // Widgets
  private Label titleLabel;
  private Label infoLabel;
  private Label productLabel;
  private ContactInfoPanel contactPanel;
  private TextArea messageArea;
  private BorderedGridBagPanel messageScroll;
  private Label nextLabel;
  
  // Widget data
  private UpdateAvailableBean bean;
  
  
  public String getName() {
    return UpdateAvailableCustomizer.class.getName();
  }
  
  /**
   * Only the first call binds the bean and builds the widgets; later calls are ignored.
   */
  public void setObject( Object object ) {
    if( bean == null ) {
      bean = (UpdateAvailableBean) object;
      bean.addPropertyChangeListener( this );
      
      buildComponents();
      layoutComponents();
    }
  }
  
  public void setController( WizardController controller ) {
  }
  
  
  private void buildComponents() {
    titleLabel = new Label();
    infoLabel = new Label();
    productLabel = new Label( bean.productName, Label.CENTER );
    messageScroll = new BorderedGridBagPanel();
    // The area starts with the bean's message at 30 rows by 100 columns, shows only a vertical
    // scroll bar, and is made read-only below.
    messageArea = new TextArea( bean.message, 30, 100, TextArea.SCROLLBARS_VERTICAL_ONLY );
    contactPanel = new ContactInfoPanel();
    nextLabel = new Label();
    
    titleLabel.setFont( UI.titleFont );
    infoLabel.setFont( UI.infoFont );
    productLabel.setFont( UI.productFont );
    messageArea.setFont( UI.userFont );
    messageArea.setEditable( false );
    
    titleLabel.setText( UI.getString( this, "titleLbl", "Update Available" ) );
    infoLabel.setText( UI.getString( this, "infoLbl", "There is an update available for:" ) );
    nextLabel.setText( UI.getString( this, "nextBttnLbl", "To perform the update, click \"Next >\"." ) );
  }
  
  private void layoutComponents() {
    // Add message panel if there is a readable message
    String message = messageArea.getText();
    if( message != null && !message.trim().equals( "" ) ) {
      showMessage();
    }
    
    addComponentWithInsetValues( titleLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( infoLabel, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( productLabel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    // messageScroll is added even when it is empty, so showing or hiding the message changes only
    // its contents, not the page's rows.
    addComponentWithInsetValues( messageScroll, 0, 3, 1, 1, GridBagConstraints.BOTH, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0 );
    addComponentWithInsetValues( contactPanel, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
    addComponentWithInsetValues( nextLabel, 0, 5, 1, 1, GridBagConstraints.HORIZONTAL, 5, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 0.0 );
  }
  
  private void showMessage() {
    messageScroll.addComponentWithInsetValues( messageArea, 0, 0, 1, 1, GridBagConstraints.BOTH, 0, 0, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0 );
    // Invalidating the inner panel and then validating this one makes AWT lay out the changed
    // contents.
    messageScroll.invalidate();
    
    validate();
  }
  
  private void hideMessage() {
    messageScroll.remove( messageArea );
    messageScroll.invalidate();
    
    validate();
  }
  
  
  public void propertyChange( PropertyChangeEvent event ) {
    if( event.getPropertyName().equals( "productName" ) ) {
      productLabel.setText( (String) event.getNewValue() );
    }
    
    else if( event.getPropertyName().equals( "message" ) ) {
      String message = (String) event.getNewValue();
      
      // A blank or null message does not clear the area's old text; the area is only detached, so
      // the stale text is not shown.
      if( message != null && !message.trim().equals( "" ) ) {
        messageArea.setText( message );
        
        // The check skips showMessage when the area is already attached.
        if( !ComponentUtil.contains( messageScroll, messageArea ) ) {
          // Make message panel widget appear
          showMessage();
        }
      }
      
      else {
        if( ComponentUtil.contains( messageScroll, messageArea ) ) {
          // Make message panel widget disappear
          hideMessage();
        }
      }
    }
    
    else if( event.getPropertyName().equals( "contactInfo" ) ) {
      // The new record goes straight to the panel, which is then invalidated and this page
      // validated so the new details are laid out.
      contactPanel.setContactInfo( (Record) event.getNewValue() );
      contactPanel.invalidate();
      
      validate();
    }
  }
}
